/*
 * When a banner swap animation ends, hides the outgoing banners view and starts auto-scrolling the
 * incoming one; a null view is skipped.
 */
package com.solsaren.client.ui.main.offers

import android.animation.Animator
import android.animation.ObjectAnimator

import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.main.offers.banners.BannersView
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener

internal class ShowBannersAnimatorListener(
    val viewToHide: BannersView?,
    val viewToShow: BannersView?,
    private val showAnimator: ObjectAnimator,
    private val hideAnimator: ObjectAnimator
) : AbstractAnimatorListener() {

    /**
     * Runs only at the end, so the outgoing view stays visible throughout the animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        viewToHide?.let {
            it.gone()
        }
        viewToShow?.startAutoScroll()
    }

}
