/*
 * Wraps one featured callout view, picking both its layout and its binder from the callout type
 * and handing each bind to that binder.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds2

class FeaturedItemCalloutViewHolder(itemView: View, calloutType: CalloutType) :
    GenericViewHolder<FeaturedItemWrapper, FeaturedItemAdapter.Listener>(itemView) {
    enum class CalloutType {
        NORMAL,
        RESPONSIVE,
        SELF_CONTAINED
    }
    @VisibleForTesting
    val binder: FeaturedOfferBinder

    /**
     * The binder is chosen and initialized once per view holder, so later binds only push data.
     * NORMAL falls to the else branch both here and in create.
     */
    init {
        binder = when (calloutType) {
            CalloutType.SELF_CONTAINED -> SelfContainedOfferBinder(itemView, calloutType)
            CalloutType.RESPONSIVE -> ResponsiveFeaturedOfferBinder(itemView, calloutType)
            else -> DefaultFeaturedOfferBinder(itemView, calloutType)
        }
        binder.initialize()
    }

    override fun bind(wrapperItem: FeaturedItemWrapper,
                      listener: FeaturedItemAdapter.Listener) {
        super.bind(wrapperItem, listener)
        binder.bind(wrapperItem, listener)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater,
                   calloutType: CalloutType,
                   parent: ViewGroup): FeaturedItemCalloutViewHolder {
            @LayoutRes val layoutResId: Int = when (calloutType) {
                CalloutType.RESPONSIVE -> LayoutIds2.featuredItemCalloutResponsive
                CalloutType.SELF_CONTAINED -> LayoutIds2.featuredItemCalloutSelfContained
                else -> LayoutIds2.featuredItemCallout
            }
            // The view is inflated with the parent's layout parameters but is not attached to it,
            // leaving attachment to the adapter's container.
            return FeaturedItemCalloutViewHolder(layoutInflater.inflate(layoutResId, parent, false), calloutType)
        }
    }
}
