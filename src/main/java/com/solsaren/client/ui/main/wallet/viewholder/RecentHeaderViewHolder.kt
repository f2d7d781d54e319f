/*
 * Supplies the view holder for the recent-transactions header row. Its factory inflates the header
 * layout with attachToRoot false so the RecyclerView can attach it, and the class adds no bind
 * override beyond GenericViewHolder's.
 */
package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener

class RecentHeaderViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.RecentHeader, TransactionsListener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecentHeaderViewHolder {
            val root = layoutInflater.inflate(R.layout.transaction_recent_header, parent, false)
            return RecentHeaderViewHolder(root)
        }
    }

}
