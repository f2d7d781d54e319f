/*
 * Binds one referral entry row. The wrapper's completed flag chooses the initials colour, its
 * background and the details text appearance. The alert icon shows only when the entry has
 * extendedDetails. A tap passes the entry to the adapter's listener. createViewHolder inflates the
 * row without attaching it, leaving attachment to the RecyclerView.
 */
package com.solsaren.client.ui.main.referral.entries.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.referral.entries.Entry
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesAdapter

class EntryViewHolder(itemView: View) : GenericViewHolder<Entry, ReferralEntriesAdapter.Listener>(itemView) {

    private val initials: TextView = itemView.findViewById(R.id.initials)
    private val alertIcon: ImageView = itemView.findViewById(R.id.alertIcon)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val details: TextView = itemView.findViewById(R.id.details)

    override fun bind(wrapperItem: Entry, listener: ReferralEntriesAdapter.Listener) {
        super.bind(wrapperItem, listener)
        val initialsTextColor: Int
        val initialsBackground: Int
        val detailsTextAppearance: Int

        // Both branches set all three styles because view holders are recycled. A value skipped
        // here would keep the styling of a row bound earlier in the other mode.
        if (wrapperItem.completed) {
            initialsTextColor = R.color.white
            initialsBackground = R.drawable.referrals_completed_bg
            detailsTextAppearance = R.style.Referral_Item_Details_Completed
        } else {
            initialsTextColor = R.color.purple
            initialsBackground = R.drawable.referrals_pending_bg
            detailsTextAppearance = R.style.Referral_Item_Details_Pending
        }
        initials.setTextColor(ContextCompat.getColor(initials.context, initialsTextColor))
        initials.setBackgroundResource(initialsBackground)
        TextViewCompat.setTextAppearance(details, detailsTextAppearance)

        initials.text = wrapperItem.entry.initials

        // The icon is hidden explicitly in the other case for the same recycling reason.
        wrapperItem.entry.extendedDetails?.also {
            alertIcon.visible()
        } ?: run {
            alertIcon.gone()
        }
        title.text = wrapperItem.entry.title
        details.text = wrapperItem.entry.details

        // The click listener is replaced on every bind, so a recycled row reports the entry it
        // currently shows rather than an earlier one.
        itemView.setOnClickListener {
            listener.onEntryClicked(wrapperItem.entry)
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): EntryViewHolder {
            val view = layoutInflater.inflate(R.layout.referral_item_entry, parent, false)
            return EntryViewHolder(view)
        }
    }
}
