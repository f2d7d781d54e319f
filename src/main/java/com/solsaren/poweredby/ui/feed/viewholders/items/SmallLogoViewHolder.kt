/*
 * Shows one small logo feed item: a logo, a title, and either a subtitle or a locked label. The
 * constructor binds the views, makes the row focusable and applies the fixed text styling once.
 * bind fills the content, chooses between the subtitle and the locked label from the wrapper's
 * locked flag, and routes row taps to onFeedItemActionClicked. getVisibleImpressions reports one
 * impression for the item last bound.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

import app.resources.LayoutIds

import ui.binding.SmallLogoViewBinding

internal class SmallLogoViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.SmallLogo, FeedListener>(itemView) {

    private val binding = SmallLogoViewBinding.bind(itemView)

    private val logoView: DoshLogoImageView = binding.logo
    private val titleView: TextView = binding.title
    private val subtitleView: TextView = binding.subtitle
    private val lockedView: TextView = binding.lockedView

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SmallLogoViewHolder = layoutInflater.inflate(LayoutIds.smallLogoItem, parent, false).let { itemView ->
            SmallLogoViewHolder(
                itemView,
            )
        }
    }

    init {
        itemView.makeItFocusable()
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView.setTextColor { it.primary }
        subtitleView.setTypeface(PoweredByDoshFontStyle.Bold)
        lockedView.applyStyle(FeedLockedStyle)
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.SmallLogo, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        wrapperItem.item.run {
            titleView.text = title
            subtitleView.text = subtitle
            logoView.loadLogo(logo)
            // The click is wired whether or not the item is locked.
            itemView.setOnClickListener { listener.onFeedItemActionClicked(action, analytics) }

            // locked comes from the wrapper, not the item. Both branches set both views because a
            // reused row may still show the opposite state left by its previous item.
            if (wrapperItem.locked) {
                lockedView.visible()
                subtitleView.gone()
            } else {
                lockedView.gone()
                subtitleView.visible()
            }
        }
    }

    /**
     * Null until an item has been bound; otherwise a single impression with the item's id and
     * analytics.
     */
    override fun getVisibleImpressions() = lastWrapperItem?.item?.let {
        listOf(ImpressionMetadata(it.id, ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
    }
}
