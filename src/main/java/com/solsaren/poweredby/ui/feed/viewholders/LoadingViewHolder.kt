/*
 * Shows a bouncing-dots indicator as the feed's loading row. The dots become visible when the row
 * is attached to the window and are hidden again on recycle, so an idle recycled row shows no
 * animation.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.BouncingDotsView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import app.resources.LayoutIds2
import ui.binding.BouncingDotsBinding

class LoadingViewHolder(
    itemView: View,
) : ImpressionTrackingViewHolder<FeedItemWrapper.Loading, FeedListener>(itemView) {
    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): LoadingViewHolder {
            val view = layoutInflater.inflate(
                LayoutIds2.loadingItem,
                parent,
                false,
            )
            return LoadingViewHolder(view)
        }
    }

    private val binding = BouncingDotsBinding.bind(itemView)
    private val bouncingDots: BouncingDotsView = binding.loadingDots

    /**
     * A loading row has nothing to track, so it contributes no impressions.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    /**
     * The dots are made visible only once the row is on screen, after the base class handling
     * runs.
     */
    override fun onViewAttachedToWindow(wrapperItem: FeedItemWrapper.Loading) {
        super.onViewAttachedToWindow(wrapperItem)
        bouncingDots.visible()
    }

    /**
     * The dots are hidden after the base recycle, so the next attach starts from a hidden state.
     */
    override fun recycle() {
        super.recycle()
        bouncingDots.gone()
    }
}
