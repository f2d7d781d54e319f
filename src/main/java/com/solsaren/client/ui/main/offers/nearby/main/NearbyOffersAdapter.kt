/*
 * Supplies the nearby-offers list with one view-holder factory per NearbyOffersWrapper subtype and
 * adds helpers that inspect or prune the current items. The base GenericAdapter owns items and
 * layoutInflater; this class only decides which holder builds each row type. The pruning helpers
 * assign a new filtered list to items and do not change the existing one.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersAdapter(
    context: Context,
    val fragmentManager: FragmentManager,
    listener: NearbyOffersListener
) : GenericAdapter<NearbyOffersWrapper, NearbyOffersListener>(context, listener) {

    /**
     * Each key is a concrete wrapper class, and its lambda takes the parent ViewGroup and returns
     * a fresh holder built with the base adapter's layoutInflater. A wrapper subtype with no entry
     * here has no creator in this map.
     */
    override fun getViewHolderCreators(): Map<Class<out NearbyOffersWrapper>, (ViewGroup) -> GenericViewHolder<out NearbyOffersWrapper, out NearbyOffersListener>> {
            return hashMapOf<Class<out NearbyOffersWrapper>, (ViewGroup) -> GenericViewHolder<out NearbyOffersWrapper, out NearbyOffersListener>>(
                NearbyOffersWrapper.Loading::class.java to { parent ->
                    NearbyOffersLoadingViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.Header::class.java to { parent ->
                    NearbyOffersHeaderViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.Subtitle::class.java to { parent ->
                    NearbyOffersSubtitleViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.SubtitleText::class.java to { parent ->
                    NearbyOffersSubtitleTextViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.NearbyOffer::class.java to { parent ->
                    NearbyOffersOfferViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.Categories::class.java to { parent ->
                    NearbyOffersCategoriesViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.DisabledLocation::class.java to { parent ->
                    NearbyOffersLocationViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.CardsNotLinked::class.java to { parent ->
                    NearbyOffersCardsNotLinkedViewHolder.create(layoutInflater, parent)
                },

                NearbyOffersWrapper.Divider::class.java to { parent ->
                    NearbyOffersDividerViewHolder.create(layoutInflater, parent)
                },
                NearbyOffersWrapper.BlankCell::class.java to { parent ->
                    NearbyOffersBlankCellViewHolder.create(layoutInflater, parent)
                }
            )
        }

    /**
     * Helper methods for determining whether a list contains actual Offers
     */
    fun hasRealOfferItems(): Boolean {
        // True as soon as one NearbyOffer row exists. Loading, Header, Divider and other
        // decoration rows never count.
        return items.any { it is NearbyOffersWrapper.NearbyOffer }
    }

    fun isEmpty(): Boolean {
        // A Loading row counts as content as well. For example, [Header, Loading] gives false and
        // [Header, Divider] gives true.
        return items.none { it is NearbyOffersWrapper.NearbyOffer || it is NearbyOffersWrapper.Loading }
    }

    fun cancelLoading() {
        // Drops every Loading row and keeps the other rows in their original order.
        items = items.filter{ it !is NearbyOffersWrapper.Loading }
    }

    fun hideLinkCardAlert() {
        // Removes every CardsNotLinked alert row by the same filtering approach as cancelLoading.
        items = items.filter { it !is NearbyOffersWrapper.CardsNotLinked }
    }
}
