/*
 * Maps each NearbyOffersWrapper subclass to a view-holder factory, and adds helpers that query or
 * prune the current item list. The pruning helpers read getItems(), filter the result and hand it
 * back through setItems. They replace the whole list rather than editing it in place, and the
 * remaining items keep their order.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersAdapter(context: Context, val fragmentManager: FragmentManager, listener: NearbyOffersListener):
        GenericAdapter<NearbyOffersWrapper, NearbyOffersListener>(context, listener) {

    /**
     * Keys are exact wrapper classes, so a wrapper type with no entry here has no holder factory.
     * Each lambda receives the parent ViewGroup and builds a new holder.
     */
    override fun getViewHolderCreators(): Map<Class<out NearbyOffersWrapper>, (ViewGroup) -> GenericViewHolder<out NearbyOffersWrapper, out NearbyOffersListener>> {
        return HashMap<Class<out NearbyOffersWrapper>, (ViewGroup) -> GenericViewHolder<out NearbyOffersWrapper, out NearbyOffersListener>>().apply {
            this[NearbyOffersWrapper.Loading::class.java] = { NearbyOffersLoadingViewHolder.create(layoutInflater, it) }
            this[NearbyOffersWrapper.Header::class.java] = { NearbyOffersHeaderViewHolder.create(layoutInflater, it) }
            this[NearbyOffersWrapper.Subtitle::class.java] = { NearbyOffersSubtitleViewHolder.create(layoutInflater, it) }
            this[NearbyOffersWrapper.SubtitleText::class.java] = { NearbyOffersSubtitleTextViewHolder.create(layoutInflater, it) }
            this[NearbyOffersWrapper.NearbyOffer::class.java] = { NearbyOffersOfferViewHolder.create(layoutInflater, it) }
            // This is the only entry built without layoutInflater, because that holder creates its
            // view in code.
            this[NearbyOffersWrapper.Categories::class.java] = { NearbyOffersCategoriesViewHolder.create(it) }
            this[NearbyOffersWrapper.DisabledLocation::class.java] = { NearbyOffersLocationViewHolder.create(layoutInflater, it) }
            this[NearbyOffersWrapper.CardsNotLinked::class.java] = { NearbyOffersCardsNotLinkedViewHolder.create(layoutInflater, it) }
            this[NearbyOffersWrapper.Divider::class.java] = { NearbyOffersDividerViewHolder.create(layoutInflater, it) }
            this[NearbyOffersWrapper.BlankCell::class.java] = { NearbyOffersBlankCellViewHolder.create(layoutInflater, it) }
        }
    }

    /**
     * The list counts as empty when it holds neither a real offer nor a loading item. For example,
     * a list of only a header, a divider and the card alert is empty, while a list with a single
     * Loading item is not.
     */
    fun isEmpty(): Boolean {
        return getItems().none {
            it is NearbyOffersWrapper.NearbyOffer ||
            it is NearbyOffersWrapper.Loading
        }
    }

    /**
     * Unlike isEmpty, a Loading item does not count here. Only NearbyOffer entries make this true.
     */
    fun hasRealOfferItems(): Boolean {
        return getItems().any {
            it is NearbyOffersWrapper.NearbyOffer
        }
    }

    /**
     * Drops every Loading entry. If none is present, the same items are set again.
     */
    fun cancelLoading() {
        setItems(getItems().filterNot { it is NearbyOffersWrapper.Loading })
    }

    /**
     * Removes every CardsNotLinked entry, which is how the alert row leaves the list.
     */
    fun hideLinkCardAlert() {
        setItems(getItems().filterNot { it is NearbyOffersWrapper.CardsNotLinked })
    }
}
