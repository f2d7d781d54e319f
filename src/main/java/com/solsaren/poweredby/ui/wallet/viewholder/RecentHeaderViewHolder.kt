/*
 * Shows the title row that heads the recent transactions section. The header color and bold font
 * are applied once in init, so each bind only copies the item's title into the single TextView.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import app.ui.binding.LinearHeaderBinding
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds2

class RecentHeaderViewHolder(
    itemView: View
) : GenericViewHolder<TransactionItemWrapper.RecentHeader, TransactionsListener>(itemView) {

    private val binding: LinearHeaderBinding = LinearHeaderBinding.bind(itemView)
    private val title: TextView = binding.title

    /**
     * Styling sits in init rather than bind because it never depends on the item, so reused
     * holders keep it.
     */
    init {
        title.setTextColor { header }
        title.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    /**
     * super.bind runs before the title is set.
     */
    override fun bind(wrapperItem: TransactionItemWrapper.RecentHeader, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        title.text = wrapperItem.title
    }

    companion object {
        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): RecentHeaderViewHolder {
            // The header layout is inflated against parent without being attached, leaving
            // attachment to the list.
            val view = layoutInflater.inflate(LayoutIds2.recentHeaderItem, parent, false)
            return RecentHeaderViewHolder(view)
        }
    }
}
