package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener

/**
 * Has no bind override. The header layout is fixed, so a reused holder needs nothing reset.
 */
class PendingHeaderViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.PendingHeader, TransactionsListener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): PendingHeaderViewHolder {
            return PendingHeaderViewHolder(layoutInflater.inflate(R.layout.transaction_pending_header, parent, false))
        }
    }
}
