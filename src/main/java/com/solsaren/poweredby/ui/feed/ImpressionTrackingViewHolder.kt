/*
 * Adds impression tracking to a generic view holder: each bind records the bound item so
 * subclasses can work out which impressions are visible. Subclasses must call super.bind, as
 * CallSuper requires, or lastWrapperItem goes stale.
 */
package com.solsaren.poweredby.ui.feed

import android.view.View
import androidx.annotation.CallSuper
import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.ContentFeedSpec
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * Extension of a generic view holder that tracks viewable items/impressions
 */
abstract class ImpressionTrackingViewHolder<WRAPPER, LISTENER : GenericListener<in WRAPPER>>(itemView: View) :
    GenericViewHolder<WRAPPER, LISTENER>(itemView) {
    companion object {
        val CONTENT_FEED_ITEM_VIEW_EVENT_NAME = ContentFeedSpec.ContentFeedItemViewed().name
    }

    protected var lastWrapperItem: WRAPPER? = null

    @CallSuper
    override fun bind(wrapperItem: WRAPPER, listener: LISTENER) {
        super.bind(wrapperItem, listener)
        lastWrapperItem = wrapperItem
    }

    /**
     * Returns null or a list of impressions currently on screen, typically derived from
     * lastWrapperItem.
     */
    abstract fun getVisibleImpressions(): List<ImpressionMetadata>?
}
