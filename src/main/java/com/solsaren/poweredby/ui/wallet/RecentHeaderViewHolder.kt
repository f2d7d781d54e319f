/*
 * Shows a bold section title above recent transactions, filled from the bound RecentHeader item.
 * It is built like the pending header but binds its own HeaderTextBinding layout. The title is
 * styled once in init, and only its text is replaced on each bind.
 */
package com.solsaren.poweredby.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import ui.binding.HeaderTextBinding
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds

class RecentHeaderViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.RecentHeader, TransactionsListener>(itemView) {

    private val binding: HeaderTextBinding = HeaderTextBinding.bind(itemView)

    private val title = binding.title

    init {
        // The lambda selects the header color for the title.
        title.setTextColor {
            it.header
        }
        title.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(
        wrapperItem: TransactionItemWrapper.RecentHeader,
        listener: TransactionsListener
    ) {
        super.bind(wrapperItem, listener)

        // Assigned on each bind so a reused holder never keeps the title of the item it showed
        // before.
        title.text = wrapperItem.title
    }

    companion object {
        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): RecentHeaderViewHolder {
            val view = layoutInflater.inflate(LayoutIds.transactionsRecentHeader, parent, false)
            return RecentHeaderViewHolder(view)
        }
    }
}
