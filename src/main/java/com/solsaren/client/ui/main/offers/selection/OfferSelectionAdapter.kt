/*
 * Adapter for the offer selection list. It maps each OfferSelectionWrapper subclass to a factory
 * that builds its view holder, so Offer rows and the Footer row each get their own layout and
 * binding. Both factories use the inherited layoutInflater.
 */
package com.solsaren.client.ui.main.offers.selection

import android.content.Context
import android.view.ViewGroup

import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class OfferSelectionAdapter(context: Context, listener: OfferSelectionListener) :
    GenericAdapter<OfferSelectionWrapper, OfferSelectionListener>(context, listener) {

    /**
     * Keys are the concrete wrapper classes, so a new wrapper subclass needs its own entry here.
     */
    override fun getViewHolderCreators(): Map<Class<out OfferSelectionWrapper>, (ViewGroup) ->
    GenericViewHolder<out OfferSelectionWrapper, out OfferSelectionListener>> {

        return hashMapOf<Class<out OfferSelectionWrapper>, (ViewGroup) -> GenericViewHolder<out OfferSelectionWrapper, out OfferSelectionListener>>(
                OfferSelectionWrapper.Offer::class.java to { parent ->
                    OfferSelectionOfferViewHolder.create(layoutInflater, parent)
                },
                OfferSelectionWrapper.Footer::class.java to { parent -> OfferSelectionFooterViewHolder.create(layoutInflater, parent) })

    }

}
