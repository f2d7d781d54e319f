/*
 * Binds the lifetime cash-back row. The prefix and suffix arrive as HTML and are turned into
 * styled text with Html.fromHtml, while the amount is set as plain text. createViewHolder inflates
 * the row layout unattached.
 */
package com.solsaren.client.ui.main.referral.entries.viewholders

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.referral.entries.LifeTimeCashBack
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesAdapter

class LifeTimeCashBackViewHolder(itemView: View) : GenericViewHolder<LifeTimeCashBack,
        ReferralEntriesAdapter.Listener>(itemView) {

    private val prefix: TextView = itemView.findViewById(R.id.prefix)
    private val amount: TextView = itemView.findViewById(R.id.amount)
    private val postfix: TextView = itemView.findViewById(R.id.postfix)

    override fun bind(wrapperItem: LifeTimeCashBack, listener: ReferralEntriesAdapter.Listener) {
        super.bind(wrapperItem, listener)
        // Inside this with block, prefix and amount refer to the model's properties, so the views
        // need the this@ qualifier. postfix has no such clash and is used directly.
        with(wrapperItem.lifeTimeCashBack) {
            this@LifeTimeCashBackViewHolder.prefix.text = Html.fromHtml(this.prefix.htmlText)
            this@LifeTimeCashBackViewHolder.amount.text = this.amount
            postfix.text = Html.fromHtml(this.suffix.htmlText)
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LifeTimeCashBackViewHolder {
            val view = layoutInflater.inflate(R.layout.referral_item_lifetime_cashback, parent, false)
            return LifeTimeCashBackViewHolder(view)
        }
    }
}
