/*
 * Shows the description of a hero product-offer activation card and reports one impression for it.
 * Fonts and the description color are fixed once at construction, and each bind only swaps the
 * description text. The impression is built from the last bound item, so it is absent until bind
 * has run.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import app.ui.binding.TitledCardBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import app.resources.LayoutIds

class HeroProductOfferActivationViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeroProductOfferActivation, FeedListener>(
        itemView,
    ) {
    private val binding = TitledCardBinding.bind(itemView)

    /**
     * Styling is done once per holder rather than per bind, since it does not depend on the item.
     */
    init {
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.description.setTextColor { mediumGray }
        binding.description.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * Exposed so tests can read the shown description; it is the same view as binding.description.
     */
    @VisibleForTesting
    val descriptionText: TextView = binding.description

    /**
     * Only the description changes per item; the title keeps the styling set in init.
     */
    override fun bind(
        wrapperItem: FeedItemWrapper.HeroProductOfferActivation,
        listener: FeedListener,
    ) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        descriptionText.text = item.description
    }

    /**
     * Null before any bind; otherwise one impression with the item's id and analytics and a null
     * third argument.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    item.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    item.analytics,
                ),
            )
        }
    }

    companion object {
        /**
         * The parent is passed only for layout parameters; attachToRoot is false because the
         * RecyclerView attaches the view.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): HeroProductOfferActivationViewHolder {
            val itemView =
                layoutInflater.inflate(
                    LayoutIds.feedItemHeroProductOfferActivation,
                    parent,
                    false,
                )
            return HeroProductOfferActivationViewHolder(itemView)
        }
    }
}
