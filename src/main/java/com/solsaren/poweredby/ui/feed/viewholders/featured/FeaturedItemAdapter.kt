/*
 * Supplies a pager of featured feed items, creating one callout view holder per wrapper subclass
 * and reporting impression data for each page. getViewHolderCreators maps each of the three
 * wrapper classes to a factory that inflates a FeaturedItemCalloutViewHolder with the matching
 * callout type, so the wrapper's class alone decides layout and binder. getTrackingInfo takes a
 * page position and turns the wrapper found there into impression metadata.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.content.Context
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.pager.PagerAdapter
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

@OptIn(ExperimentalStdlibApi::class)
class FeaturedItemAdapter(context: Context, listener: Listener) :
    PagerAdapter<FeaturedItemWrapper, GenericListener<FeaturedItemWrapper>>(
        context, listener), RecyclerViewImpressionExtractor {

    /**
     * Callbacks the bound view holders receive; onItemClicked has an empty default, so
     * implementers only have to supply onBoost and onClicked.
     */
    interface Listener : GenericListener<FeaturedItemWrapper> {
        fun onBoost(item: SectionContentItem.ContentFeedItemFeatured)

        fun onClicked(action: UrlAction?, analytics: List<Analytic>?)

        override fun onItemClicked(wrapperItem: FeaturedItemWrapper) {
        }
    }

    /**
     * Returns at most one entry. For a key outside the item list, getOrNull yields null and the
     * list stays empty; otherwise the item's id and analytics are tagged with the shared content
     * feed item view event name, with null as the third argument.
     */
    override fun getTrackingInfo(key: Int): List<ImpressionMetadata> {
        val metadata: MutableList<ImpressionMetadata> = mutableListOf()
        getItems().getOrNull(key)?.let { featuredItemWrapper ->
            featuredItemWrapper.item?.let { featuredItem ->
                metadata.add(
                    ImpressionMetadata(
                        featuredItem.id,
                        ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                        null,
                        featuredItem.analytics
                    )
                )
            }
        }
        return metadata
    }

    /**
     * Keyed by the exact wrapper class, with one entry for each of the three subclasses of the
     * sealed wrapper; a subclass with no entry here gets no factory from this map.
     */
    override fun getViewHolderCreators(): Map<Class<out FeaturedItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out FeaturedItemWrapper, out GenericListener<FeaturedItemWrapper>>> =
        buildMap {
            put(FeaturedItemWrapper.Item::class.java) {
                FeaturedItemCalloutViewHolder.create(
                    layoutInflater = layoutInflater,
                    calloutType = FeaturedItemCalloutViewHolder.CalloutType.NORMAL,
                    parent = it
                )
            }
            put(FeaturedItemWrapper.ItemResponsiveBackground::class.java) {
                FeaturedItemCalloutViewHolder.create(
                    layoutInflater = layoutInflater,
                    calloutType = FeaturedItemCalloutViewHolder.CalloutType.RESPONSIVE,
                    parent = it
                )
            }
            put(FeaturedItemWrapper.ItemSelfContained::class.java) {
                FeaturedItemCalloutViewHolder.create(
                    layoutInflater = layoutInflater,
                    calloutType = FeaturedItemCalloutViewHolder.CalloutType.SELF_CONTAINED,
                    parent = it
                )
            }
        }
}
