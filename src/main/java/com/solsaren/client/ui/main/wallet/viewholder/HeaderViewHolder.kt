/*
 * Shows the header row with the donation and transfer buttons. Each bind forwards clicks on these
 * buttons to the given TransactionsListener.
 */
package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener

class HeaderViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.Header, TransactionsListener>(itemView) {

    private val donateToCharity = itemView.findViewById<Button>(R.id.donateToCharity)
    private val transferFunds = itemView.findViewById<Button>(R.id.transferFunds)

    override fun bind(wrapperItem: TransactionItemWrapper.Header, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // The click handlers are set again on every bind, so a recycled holder always calls the
        // listener passed most recently, not one captured at creation.
        donateToCharity.setOnClickListener { listener.onDonationClicked() }
        transferFunds.setOnClickListener { listener.onTransferClicked() }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
            return HeaderViewHolder(layoutInflater.inflate(R.layout.transaction_button_item_layout, parent, false))
        }
    }
}
