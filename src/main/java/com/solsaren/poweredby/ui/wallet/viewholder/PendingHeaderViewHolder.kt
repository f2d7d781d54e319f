/*
 * Shows the title row that heads the pending transactions section. The title's font and color are
 * set once in init, and bind only copies the item's title text, so one styled view serves any
 * title on reuse.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.ui.binding.LinearTextBinding

class PendingHeaderViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.PendingHeader, TransactionsListener>(itemView) {

    private val binding = LinearTextBinding.bind(itemView)

    private val title: TextView = binding.title

    init {
        // This color lambda names header without it, unlike the other holders' color lambdas,
        // which read their color from the argument.
        title.setTextColor { header }
        title.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.PendingHeader, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // The text is replaced on every bind, so no earlier title remains after reuse.
        title.text = wrapperItem.title
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): PendingHeaderViewHolder {
            // Inflated with the parent for layout params but not attached; the list attaches it.
            val itemView = layoutInflater.inflate(LayoutIds.pendingHeaderItem, parent, false)
            return PendingHeaderViewHolder(itemView)
        }
    }
}
