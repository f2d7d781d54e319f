/*
 * Gives the generic adapter one view holder factory per rate wrapper subclass, so Dosh rates and
 * competitor rates each get their own row layout. Each factory builds its holder with the
 * adapter's layoutInflater.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import android.content.Context
import android.view.ViewGroup

import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class ComparablePropertyRatesAdapter(context: Context, listener: GenericListener<ComparablePropertyRatesWrapper>) : GenericAdapter<ComparablePropertyRatesWrapper, GenericListener<ComparablePropertyRatesWrapper>>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out ComparablePropertyRatesWrapper>, (ViewGroup) -> GenericViewHolder<out ComparablePropertyRatesWrapper, out GenericListener<ComparablePropertyRatesWrapper>>> {
            // Keys are concrete wrapper classes, so a wrapper subtype without an entry here has no
            // factory.
            val creators = HashMap<Class<out ComparablePropertyRatesWrapper>, (ViewGroup) -> GenericViewHolder<out ComparablePropertyRatesWrapper, out GenericListener<ComparablePropertyRatesWrapper>>>()

            // The lambda runs only when a holder is needed, with the parent passed in.
            creators[ComparablePropertyRatesWrapper.ComparablePropertyDoshRate::class.java] = { parent -> ComparablePropertyDoshRateViewHolder.create(layoutInflater, parent) }
            creators[ComparablePropertyRatesWrapper.ComparablePropertyCompetitorRate::class.java] = { parent -> ComparablePropertyCompetitorRateViewHolder.create(layoutInflater, parent) }

            return creators
        }
}
