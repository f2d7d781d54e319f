/*
 * Shows a list of Account items in a RecyclerView, inflating connected_accounts_list_item for each
 * row and passing each row its account, the shared callback and the canWithdraw flag. setItems
 * replaces the whole list and the flag together, so callers pass the full current list each time.
 */
package com.solsaren.client.ui.main.accounts.accounts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R
import com.solsaren.client.model.Account

class AccountsListAdapter(val context: Context,
                          val callback: RemoveAccountCallback) : RecyclerView.Adapter<AccountListViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero and no rows are drawn until setItems is called.
     */
    private var connectedAccountsList = listOf<Account>()
    private var canWithdraw: Boolean = true
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    fun setItems(connectedAccountsList: List<Account>, canWithdraw: Boolean) {
        this.connectedAccountsList = connectedAccountsList
        this.canWithdraw = canWithdraw
        // Rebinds every row because no per-item diff is computed, which also pushes a changed
        // canWithdraw into rows already on screen.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountListViewHolder {
        val view = layoutInflater.inflate(R.layout.connected_accounts_list_item, parent, false)
        return AccountListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return connectedAccountsList.size
    }

    override fun onBindViewHolder(holder: AccountListViewHolder, position: Int) {
        holder.bind(connectedAccountsList[position], callback, canWithdraw)
    }

    interface RemoveAccountCallback {
        fun onAccountSelected(account: Account)

        fun onTransactionsClicked(account: Account)

        fun onTransferClicked(account: Account)
    }
}
