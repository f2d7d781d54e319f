/*
 * Supplies the view holder for the dash separator row in the wallet transaction list. It has no
 * bind logic, so the inflated layout is shown unchanged.
 */
package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener

class DashSeparatorViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.DashSeparator, TransactionsListener>(itemView) {

    companion object {
        /**
         * Passing false for attachToRoot returns the inflated view unattached; the parent is used
         * only to resolve its layout parameters.
         */
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): DashSeparatorViewHolder {
            return DashSeparatorViewHolder(layoutInflater.inflate(R.layout.transaction_dash_separator, parent, false))
        }
    }
}
