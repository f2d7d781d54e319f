/*
 * Shows the referral count header, choosing the referred or the pending plural resource by the
 * wrapper's completed flag.
 */
package com.solsaren.client.ui.main.referral.entries.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.referral.entries.Header
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesAdapter

class HeaderViewHolder(itemView: View) : GenericViewHolder<Header, ReferralEntriesAdapter.Listener>(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.textView)

    override fun bind(wrapperItem: Header, listener: ReferralEntriesAdapter.Listener) {
        super.bind(wrapperItem, listener)
        // total is passed twice. The first selects the plural form (for example, 1 picks the "one"
        // form where the locale has one), and the second fills the number into the text.
        textView.text = textView.resources.getQuantityString(
            if (wrapperItem.completed) R.plurals.refer_referrals_referred_header else R.plurals.refer_referrals_pending_header,
            wrapperItem.total,
            wrapperItem.total
        )
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
            val view = layoutInflater.inflate(R.layout.referral_item_header, parent, false)
            return HeaderViewHolder(view)
        }
    }
}
