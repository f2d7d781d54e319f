/*
 * Adapter for the online offers list. It gives one view holder factory for each wrapper row type,
 * plus helpers that check for real offer rows and drop the card-link alert row. Rows live in the
 * inherited items list, and every factory uses the inherited layoutInflater.
 */
package com.solsaren.client.ui.main.offers.online

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

import java.util.HashMap

class OnlineOffersAdapter(
        context: Context,
        val fragmentManager: FragmentManager,
        listener: OnlineOffersListener) : GenericAdapter<OnlineOffersWrapper, OnlineOffersListener>(context, listener) {

    /**
     * Keys are the runtime classes of the six wrapper subtypes, and a subtype with no entry here
     * has no factory. Each lambda gets the parent ViewGroup so the inflated row receives its
     * layout parameters without being attached.
     */
    override fun getViewHolderCreators(): Map<Class<out OnlineOffersWrapper>, (ViewGroup) -> GenericViewHolder<out OnlineOffersWrapper, out OnlineOffersListener>> {
        val map = HashMap<Class<out OnlineOffersWrapper>, (ViewGroup) -> GenericViewHolder<out OnlineOffersWrapper, out OnlineOffersListener>>()
        map[OnlineOffersWrapper.Loading::class.java] = { viewGroup -> OnlineOffersLoadingViewHolder.create(layoutInflater, viewGroup) }
        map[OnlineOffersWrapper.OnlineOffer::class.java] = { viewGroup -> OnlineOfferViewHolder.create(layoutInflater, viewGroup) }
        map[OnlineOffersWrapper.CardsNotLinked::class.java] = { viewGroup -> OnlineOfferCardsNotLinkedViewHolder.create(layoutInflater, viewGroup) }
        map[OnlineOffersWrapper.Header::class.java] = { viewGroup -> OnlineOfferHeaderViewHolder.create(layoutInflater, viewGroup) }
        map[OnlineOffersWrapper.Subtitle::class.java] = { viewGroup -> OnlineOfferSubtitleViewHolder.create(layoutInflater, viewGroup) }
        map[OnlineOffersWrapper.Divider::class.java] = { viewGroup -> OnlineOfferDividerViewHolder.create(layoutInflater, viewGroup) }
        return map
    }

    /**
     * Loading, Header, Subtitle, Divider and CardsNotLinked rows do not count. An empty list, or
     * one that holds only placeholders, gives false.
     */
    fun hasRealOfferItems(): Boolean {
        return items.any { it is OnlineOffersWrapper.OnlineOffer }
    }

    /**
     * Replaces the list with a copy without CardsNotLinked rows, keeping the remaining rows in
     * their order. The list is reassigned even when no such row exists.
     */
    fun hideLinkCardAlert() {
        items = items.filter { it !is OnlineOffersWrapper.CardsNotLinked}
    }
}
