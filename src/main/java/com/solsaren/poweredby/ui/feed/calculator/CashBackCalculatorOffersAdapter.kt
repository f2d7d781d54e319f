/*
 * Adapter for the offers modal that maps each wrapper class to a function creating its view holder
 * for a given parent. Only the Offer class has a creator registered here, and each creator
 * inflates its row through CashBackCalculatorOfferViewHolder.create.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

internal class CashBackCalculatorOffersAdapter(
    context: Context,
    listener: GenericListener<CashBackCalculatorOffersWrapper>
) : GenericAdapter<CashBackCalculatorOffersWrapper, GenericListener<CashBackCalculatorOffersWrapper>>(context, listener) {

    override fun getViewHolderCreators() =
        hashMapOf<Class<out CashBackCalculatorOffersWrapper>, (ViewGroup) -> GenericViewHolder<out CashBackCalculatorOffersWrapper, out GenericListener<CashBackCalculatorOffersWrapper>>>(
            CashBackCalculatorOffersWrapper.Offer::class.java to { parent ->
                CashBackCalculatorOfferViewHolder.create(layoutInflater, parent)
            }
        )
}
