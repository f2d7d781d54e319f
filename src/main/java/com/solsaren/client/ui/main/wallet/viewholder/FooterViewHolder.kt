/*
 * Supplies the view holder for the footer row of the transaction list. It adds no bind logic, so
 * the footer layout is shown as inflated.
 */
package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener

class FooterViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.Footer, TransactionsListener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): FooterViewHolder {
            // With attachToRoot set to false, the view is returned unattached and the parent
            // supplies only its layout parameters.
            return FooterViewHolder(layoutInflater.inflate(R.layout.transaction_footer_item_layout, parent, false))
        }
    }
}
