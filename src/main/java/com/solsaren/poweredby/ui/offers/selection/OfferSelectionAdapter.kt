/*
 * Registers one view holder factory per wrapper type, so offer rows and the closing footer each
 * inflate their own layout through the adapter's layoutInflater.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class OfferSelectionAdapter(
    context: Context,
    listener: OfferSelectionListener
) : GenericAdapter<OfferSelectionWrapper, OfferSelectionListener>(context, listener) {

    /**
     * Keys are the concrete wrapper subclasses, so a new OfferSelectionWrapper subtype needs its
     * own entry here.
     */
    override fun getViewHolderCreators(): Map<Class<out OfferSelectionWrapper>, (parent: ViewGroup) ->
        GenericViewHolder<out OfferSelectionWrapper, out OfferSelectionListener>> = hashMapOf(
        OfferSelectionWrapper.Offer::class.java to { parent ->
            OfferSelectionOfferViewHolder.create(layoutInflater, parent)
        },
        OfferSelectionWrapper.Footer::class.java to { parent ->
            OfferSelectionFooterViewHolder.create(layoutInflater, parent)
        }
    )
}
