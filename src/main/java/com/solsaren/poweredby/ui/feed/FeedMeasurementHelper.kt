package com.solsaren.poweredby.ui.feed

import android.view.View

import androidx.core.view.ViewCompat

import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.poweredby.ui.offers.ActivationCardView

import app.resources.DimenRes

/**
 * Helper class for measuring feed-related views.
 *
 * This class is used for compute the measurements per item type in the feed. For a given bounds of the
 * container view, it will provide proper measurements for each unique item type. The architecture allows
 * to compute the bounds once the layout of the container view changes.
 *
 * @property [endLessRecyclerView] The view instance for which the measurements are dependent
 * @property [callback] The function to be called upon completion with a [FeedViewBounds]
 */
internal class FeedMeasurementHelper(
    private val endLessRecyclerView: EndLessRecyclerView,
    private val callback: (FeedViewBounds) -> Unit,
) {
    /**
     * Must stay declared above init: init can call the calculate functions synchronously, and a
     * property declared later would still be 0 at that point.
     */
    private val horizontalMargin =
        endLessRecyclerView.context.resources
            .getDimensionPixelSize(DimenRes.horizontalMargin)

    /**
     * The callback fires exactly once, either right away or on the first layout change.
     */
    init {
        /**
         * If the view is already laid out, pass the size of the view, otherwise
         * await for the layout to complete before passing on the invocation of the callback.
         */
        if (ViewCompat.isLaidOut(endLessRecyclerView) && !endLessRecyclerView.isLayoutRequested) {
            // This runs during construction, so the callback can execute before the constructor
            // returns and must not depend on the helper already being assigned.
            callback.invoke(
                FeedViewBounds(
                    containerWidth = endLessRecyclerView.width,
                    mapWidth = calculateMapViewBounds(),
                    activationCardViewBounds = calculateActivationCardViewBounds(),
                ),
            )
        } else {
            endLessRecyclerView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed before invoking, so later layout passes never recompute or
                        // resend the bounds.
                        view.removeOnLayoutChangeListener(this)
                        callback.invoke(
                            FeedViewBounds(
                                containerWidth = view.width,
                                mapWidth = calculateMapViewBounds(),
                                activationCardViewBounds = calculateActivationCardViewBounds(),
                            ),
                        )
                    }
                },
            )
        }
    }

    private fun calculateActivationCardViewBounds(): FeedViewBounds.ActivationCardViewBounds {
        // Margin is taken from both sides, e.g. width 1080 and margin 48 give 984.
        val width = endLessRecyclerView.width - horizontalMargin * 2
        val (maxColumns, columnSpacing) = ActivationCardView.calculateColumnsDefinition(endLessRecyclerView.context, width)
        return FeedViewBounds.ActivationCardViewBounds(maxColumns = maxColumns, columnSpacing = columnSpacing)
    }

    /**
     * Same usable width as the activation cards: container width minus the margin on both sides.
     */
    private fun calculateMapViewBounds(): Int = endLessRecyclerView.width - horizontalMargin * 2
}
