/*
 * Shows a bold section title above pending transactions, with its text taken from the bound
 * PendingHeader item. Color and typeface never change from item to item, so they are set once in
 * init. bind only swaps the title text, so a recycled holder shows the new item's title.
 */
package com.solsaren.poweredby.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import app.ui.binding.LabelRowBinding
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds

class PendingHeaderViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.PendingHeader, TransactionsListener>(itemView) {

    private val binding: LabelRowBinding = LabelRowBinding.bind(itemView)

    private val title = binding.title

    init {
        // The lambda selects the header color for the title text.
        title.setTextColor {
            it.header
        }
        title.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(
        wrapperItem: TransactionItemWrapper.PendingHeader,
        listener: TransactionsListener
    ) {
        super.bind(wrapperItem, listener)

        // Set on every bind because a recycled holder still carries the previous item's title.
        title.text = wrapperItem.title
    }

    companion object {
        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): PendingHeaderViewHolder {
            val view = layoutInflater.inflate(LayoutIds.transactionsPendingHeader, parent, false)
            return PendingHeaderViewHolder(view)
        }
    }
}
