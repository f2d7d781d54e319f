package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatImageView
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.BrandInfoView
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

internal class BrandInfoFeaturedViewHolder(itemView: ViewGroup, private val helper: BrandInfoView) : ImpressionTrackingViewHolder<FeedItemWrapper.BrandInfoFeatured, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BrandInfoFeaturedViewHolder {
            val constraintLayout = layoutInflater.inflate(LayoutIds.brandInfoFeatured, parent, false) as ViewGroup
            // The helper fills only this subview; the background and logo views are handled by
            // this holder.
            val helper = BrandInfoView(layoutInflater, constraintLayout.findViewById(ResourceIds.brandInfo))
            return BrandInfoFeaturedViewHolder(constraintLayout, helper)
        }
    }

    val backgroundView = itemView.findViewById<AppCompatImageView>(ResourceIds.background)
    private val logoView = itemView.findViewById<DoshLogoImageView>(ResourceIds.logo)

    @CallSuper
    override fun bind(wrapperItem: FeedItemWrapper.BrandInfoFeatured, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item
        // This item type needs a modifier; if it is null, bind throws NullPointerException here.
        val modifier = item.modifier!!

        val background = modifier.background
        // Load the background once the view has been measured, sized to the view
        backgroundView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so each registration loads the image only
                // once.
                backgroundView.viewTreeObserver.removeOnPreDrawListener(this)
                // The width and height are read at pre-draw time, when the view is laid out; a
                // 1080×400 view asks Glide for a 1080×400 image. The scale mode comes from
                // background.scalingMode.
                Glide.with(backgroundView).load(background.url).override(backgroundView.width, backgroundView.height).apply(RequestOptions().setScaleMode(background.scalingMode)).into(backgroundView)
                // Returning true lets the current frame draw.
                return true
            }
        })

        logoView.loadBrandDetailsLogo(item.logo)
        // With no action, the listener is cleared so a reused holder does not keep the previous
        // item's click action.
        item.action?.let { action -> itemView.setOnClickListener { listener.onFeedItemActionClicked(action, item.analytics) } } ?: itemView.setOnClickListener(null)

        helper.bind(wrapperItem, listener)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns null until an item has been bound.
        val feedItem = lastWrapperItem?.item ?: return null
        return listOf(ImpressionMetadata(feedItem.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, feedItem.analytics))
    }
}
