package com.solsaren.poweredby.ui.offers

import com.solsaren.poweredby.ui.boost.BoostToggle
import org.joda.time.DateTime

/**
 * Hands the boost events of a horizontal activation view on to the feed's listener; once the
 * boost animation has finished, an offer with an expiration shows its "days remaining" container.
 */
internal class BoostListenerAdapter(
    private val listener: BoostToggle.BoostListener,
    private val expiration: DateTime?,
    private val view: HorizontalActivationView,
) : BoostToggle.BoostListener {

    override fun onBoostStarted() {
        listener.onBoostStarted()
    }

    override fun onBoostAnimationFinished() {
        listener.onBoostAnimationFinished()
        if (expiration != null) {
            view.activateDaysRemainingAppearingAnimation()
        }
    }
}
