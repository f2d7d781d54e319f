/*
 * Displays a feed setting row with a bold title, an optional regular-weight subtitle and a tap
 * that passes the row's URL action to the feed listener. create inflates the row layout, bind
 * fills it per item, and getVisibleImpressions reports one impression for the item held in
 * lastWrapperItem.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.SettingRowBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import app.resources.LayoutIds2

class SettingViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SettingRow, FeedListener>(itemView) {

    private val binding = SettingRowBinding.bind(itemView)

    init {
        // Fonts do not depend on the item, so they are set once per holder instead of on each
        // bind.
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.subtitle.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: FeedItemWrapper.SettingRow, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        binding.title.text = wrapperItem.item.title
        // Each case sets the subtitle view so a recycled row does not keep an old one; a null
        // subtitle is hidden with gone so it takes no space.
        wrapperItem.item.subtitle?.let {
            binding.subtitle.text = it
            binding.subtitle.visible()
        } ?: kotlin.run {
            binding.subtitle.gone()
        }
        itemView.setOnClickListener {
            listener.onDeepLinkAction(wrapperItem.item.urlAction)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SettingViewHolder {
            val itemView =
                layoutInflater.inflate(LayoutIds2.SETTING_ROW, parent, false)
            return SettingViewHolder(itemView)
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let {
            listOf(
                ImpressionMetadata(
                    it.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    it.analytics
                )
            )
        }
    }
}
