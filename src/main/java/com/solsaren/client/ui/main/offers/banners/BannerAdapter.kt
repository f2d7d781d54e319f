/*
 * Feeds featured banners to a looping pager and picks a view holder by the wrapper's concrete
 * class. Promo wrappers get the promo holder and offer wrappers get the offer holder, both built
 * with the adapter's layout inflater.
 */
package com.solsaren.client.ui.main.offers.banners

import android.content.Context
import android.view.ViewGroup

import com.solsaren.client.deeplink.DeepLinkAction
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.common.pager.LoopRecyclerViewPager

class BannerAdapter(context: Context, listener: BannerListener) :
    LoopRecyclerViewPager.PagerAdapter<BannerWrapper, GenericListener<BannerWrapper>>(context, listener) {

    override fun getViewHolderCreators() =
        mapOf<Class<out BannerWrapper>, (ViewGroup) -> GenericViewHolder<out BannerWrapper, out GenericListener<BannerWrapper>>>(
            BannerWrapper.Promo::class.java to { FeaturedPromoViewHolder.create(layoutInflater, it) },
            BannerWrapper.Offer::class.java to { FeaturedOfferViewHolder.create(layoutInflater, it) }
        )

    /**
     * Banner events arrive through the specific callbacks. The generic item click has an empty
     * default, so implementers need not handle it.
     */
    interface BannerListener : GenericListener<BannerWrapper> {
        fun onPromoActionClicked(promo: FeaturedContent.AsPromo, action: DeepLinkAction)
        fun onOfferClicked(offer: FeaturedContent.AsOffer)
        fun onUnlockClicked()
        override fun onItemClicked(wrapperItem: BannerWrapper) {}
    }
}
