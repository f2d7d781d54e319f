package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener

/**
 * Has no bind override. The separator layout is fixed, so reuse needs no resetting of views.
 */
class LineSeparatorViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.LineSeparator, TransactionsListener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LineSeparatorViewHolder {
            return LineSeparatorViewHolder(layoutInflater.inflate(R.layout.transaction_line_separator, parent, false))
        }
    }
}
