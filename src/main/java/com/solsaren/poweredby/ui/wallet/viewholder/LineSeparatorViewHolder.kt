/*
 * Provides a list row that holds only a separator line: createViewHolder inflates the separator
 * layout, and since bind is not overridden the base class bind handles each item.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

class LineSeparatorViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.LineSeparator, TransactionsListener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LineSeparatorViewHolder {
            // Not attached to the parent here; the list adds the view.
            val itemView = layoutInflater.inflate(LayoutIds.lineSeparatorItem, parent, false)
            return LineSeparatorViewHolder(itemView)
        }
    }
}
