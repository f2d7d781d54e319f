/*
 * Supplies the referral rows' view holders to the generic adapter base, typed by the sealed
 * wrapper and this screen's Listener. Each concrete row class is paired with a factory that
 * inflates its view holder into a given parent ViewGroup, using the base adapter's layoutInflater.
 */
package com.solsaren.client.ui.main.referral.entries

import android.content.Context
import android.view.ViewGroup

import com.solsaren.client.model.Referral
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.referral.entries.viewholders.EntryViewHolder
import com.solsaren.client.ui.main.referral.entries.viewholders.HeaderViewHolder
import com.solsaren.client.ui.main.referral.entries.viewholders.LifeTimeCashBackViewHolder
import com.solsaren.client.ui.main.referral.entries.viewholders.LoadingEntryViewHolder
import com.solsaren.client.ui.main.referral.entries.viewholders.LoadingHeaderViewHolder

class ReferralEntriesAdapter(context: Context, listener: Listener) :
    GenericAdapter<ReferralEntriesItemWrapper, ReferralEntriesAdapter.Listener>(context, listener) {

    /**
     * Keys are the exact runtime classes of the five row types. A new ReferralEntriesItemWrapper
     * subclass needs its own put here. A fresh HashMap is built on every call.
     */
    override fun getViewHolderCreators(): Map<Class<out ReferralEntriesItemWrapper>, (ViewGroup) -> GenericViewHolder<out ReferralEntriesItemWrapper, out Listener>> =
        HashMap<Class<out ReferralEntriesItemWrapper>, (ViewGroup) -> GenericViewHolder<out ReferralEntriesItemWrapper, out Listener>>().apply {
            put(LoadingHeader::class.java) { LoadingHeaderViewHolder.createViewHolder(layoutInflater, it) }
            put(Header::class.java) { HeaderViewHolder.createViewHolder(layoutInflater, it) }
            put(LoadingEntry::class.java) { LoadingEntryViewHolder.createViewHolder(layoutInflater, it) }
            put(Entry::class.java) { EntryViewHolder.createViewHolder(layoutInflater, it) }
            put(LifeTimeCashBack::class.java) { LifeTimeCashBackViewHolder.createViewHolder(layoutInflater, it) }
        }

    /**
     * Callbacks from rows to the screen. Implementers must supply onEntryClicked with the tapped
     * Referral.Entry.
     */
    interface Listener : GenericListener<ReferralEntriesItemWrapper> {
        fun onEntryClicked(entry: Referral.Entry)

        /**
         * The generic item callback gets an empty default, so listeners need not override it.
         */
        override fun onItemClicked(wrapperItem: ReferralEntriesItemWrapper) {}
    }
}
