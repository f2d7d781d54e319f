/*
 * Pager adapter for the welcome offer modal that shows Item wrappers with a brand view holder and
 * supplies their impression data. The impression tracker asks for metadata by position. Each Item
 * position yields one impression, built from the offer's id, its analytics and the content feed
 * view event name.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.content.Context
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.pager.PagerAdapter
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import dosh.cae.event.ImpressionMetadata
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class WelcomeOffersAdapter(
        context: Context,
        listener: Listener
) : PagerAdapter<WelcomeOfferItemWrapper, GenericListener<WelcomeOfferItemWrapper>>(context, listener), RecyclerViewImpressionExtractor {

    /**
     * Gives onItemClicked an empty default, so implementers do not have to handle clicks.
     */
    interface Listener : GenericListener<WelcomeOfferItemWrapper> {
        override fun onItemClicked(wrapperItem: WelcomeOfferItemWrapper) {}
    }

    override fun getTrackingInfo(key: Int): List<ImpressionMetadata> {
        val list = ArrayList<ImpressionMetadata>()

        // A position out of range, or one not holding an Item, returns an empty list instead of
        // throwing.
        val brand = getItems().getOrNull(key) as? WelcomeOfferItemWrapper.Item
        val welcomeOffer = brand?.item ?: return list

        val impression = ImpressionMetadata(welcomeOffer.id, ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, welcomeOffer.analytics)
        list.add(impression)

        return list
    }

    override fun getViewHolderCreators(): Map<Class<out WelcomeOfferItemWrapper>, (ViewGroup) -> GenericViewHolder<out WelcomeOfferItemWrapper, out GenericListener<WelcomeOfferItemWrapper>>> {
        val creators = HashMap<Class<out WelcomeOfferItemWrapper>, (ViewGroup) -> GenericViewHolder<out WelcomeOfferItemWrapper, out GenericListener<WelcomeOfferItemWrapper>>>()
        // Only Item has a creator here; any other wrapper subtype gets no view holder from this
        // map.
        creators[WelcomeOfferItemWrapper.Item::class.java] = { parent -> com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferBrandViewHolder.create(layoutInflater, parent) }
        return creators
    }

}
