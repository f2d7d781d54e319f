/*
 * Shows a reward summary info entry in the transactions list as a single styled text field. Color,
 * font and background are set once at construction. `bind` only replaces the text with the item's
 * info, so a recycled holder keeps its look. `createViewHolder` inflates the field layout without
 * attaching it to the parent.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

import app.resources.LayoutIds2

import app.ui.binding.ItemWidgetContentInfoFieldBinding

class TransactionInfoViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.RewardSummaryInfo, TransactionsListener>(itemView) {

    private val binding = ItemWidgetContentInfoFieldBinding.bind(itemView)
    private val transactionInfo = binding.transactionInfo

    init {
        transactionInfo.setTextColor { it.darkGray }
        transactionInfo.setTypeface(PoweredByDoshFontStyle.Regular)
        // The background is built from the text view's own context, the one its inflated layout
        // carries.
        transactionInfo.background = PoweredByDoshIconFactory.getTransactionInfoBackground(transactionInfo.context)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.RewardSummaryInfo, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // The text is the only per-item value, so this is the only line that changes between
        // items.
        transactionInfo.text = wrapperItem.info
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): TransactionInfoViewHolder {
            val view = layoutInflater.inflate(LayoutIds2.item_widget_content_info_field, parent, false)
            return TransactionInfoViewHolder(view)
        }
    }
}
