/*
 * Defines the list adapter for the charity picker, whose rows are either a charity item or a
 * featured-section label. It picks a view holder by the runtime class of each CharityWrapper,
 * using the creator map returned from getViewHolderCreators. The context and listener go to
 * GenericAdapter through its constructor.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.model.Charity
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import java.util.HashMap

class CharityAdapter(
    context: Context,
    listener: Listener
) : GenericAdapter<CharityWrapper, CharityAdapter.Listener>(context, listener) {

    interface Listener : GenericListener<CharityWrapper> {
        fun onCharitySelected(charity: Charity)
        /**
         * The empty default means implementers only have to write onCharitySelected, which
         * CharityItemViewHolder calls when a charity row is tapped.
         */
        override fun onItemClicked(wrapperItem: CharityWrapper) {

        }
    }

    /**
     * Each wrapper subtype maps to a lambda that inflates its row into the given parent. A subtype
     * with no entry here has no creator.
     */
    override fun getViewHolderCreators(): MutableMap<Class<out CharityWrapper>, (viewGroup: ViewGroup) -> GenericViewHolder<out CharityWrapper, Listener>> {
        return HashMap<Class<out CharityWrapper>, (viewGroup: ViewGroup) -> GenericViewHolder<out CharityWrapper, Listener>>().apply {
            put(CharityWrapper.Item::class.java) { CharityItemViewHolder.create(layoutInflater, it) }
            put(CharityWrapper.FeaturedLabel::class.java) { CharityFeaturedLabelViewHolder.create(layoutInflater, it) }
        }
    }
}
