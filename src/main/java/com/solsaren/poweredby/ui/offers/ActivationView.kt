package com.solsaren.poweredby.ui.offers

import android.view.View
import com.solsaren.poweredby.ui.boost.BoostToggle
import dosh.core.SectionContentItem
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import org.joda.time.DateTime

/**
 * A view that shows an activatable offer with its boost toggle; the feed binds activation items
 * and activation cards through it.
 */
interface ActivationView {

    /**
     * The divider drawn under the offer, or null for views that have none.
     */
    fun bottomDivider(): View? = null

    fun bind(
        source: SectionContentItem.ContentFeedItemActivation,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener,
    )

    fun bind(
        source: SectionContentItem.ContentFeedItemActivationCard,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener,
    )

    fun bind(
        offerLogo: Image,
        offerTitle: String,
        offerDescription: String?,
        offerItemActivationDetails: OfferItemActivationDetails,
        cashBack: CashBackRepresentableDetails,
        expiration: DateTime?,
        locked: Boolean,
        textItems: List<String>?,
        activationListener: BoostToggle.BoostListener,
    )
}
