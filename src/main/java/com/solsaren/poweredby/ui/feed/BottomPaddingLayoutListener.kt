/*
 * One-shot layout listener that sets the feed's bottom padding to the laid-out view's measured
 * height plus a fixed extra, and, outside SDK mode, gives the action card a bottom margin equal to
 * the fragment's static bottom padding.
 */
package com.solsaren.poweredby.ui.feed

import android.view.View
import com.solsaren.poweredby.ui.common.ActionCardView
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import dosh.core.extensions.isSDK

private class BottomPaddingLayoutListener(
    private val fragment: FeedFragment,
    private val actionCardView: ActionCardView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detach first so later layout passes do not repeat this.
        view.removeOnLayoutChangeListener(this)

        fragment.updateFeedBottomPadding(padding = view.measuredHeight + FeedFragment.PADDING_BOTTOM_EXTRA)

        if (!isSDK()) {
            actionCardView.updateMargin(bottom = fragment.staticBottomPadding)
        }
    }

}
