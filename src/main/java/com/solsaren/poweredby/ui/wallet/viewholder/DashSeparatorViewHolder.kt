package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * View holder for the dashed separator item in the transactions list.
 *
 * @param itemView: The inflated separator [View].
 */
class DashSeparatorViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.DashSeparator, TransactionsListener>(itemView) {

    companion object {

        /**
         * Factory method for creating a [DashSeparatorViewHolder].
         *
         * @param layoutInflater: The [LayoutInflater] used to inflate the layout resource for this ViewHolder.
         * @param parent: The [ViewGroup] that will hold this ViewHolder.
         */
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): DashSeparatorViewHolder {
            // attachToRoot is false because the RecyclerView attaches the view itself. The parent
            // is passed only so its layout params apply.
            val view = layoutInflater.inflate(R.layout.dosh_transaction_dash_separator, parent, false)
            return DashSeparatorViewHolder(view)
        }
    }
}
