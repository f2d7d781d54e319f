/*
 * Backs a RecyclerView of linked accounts. It holds the current account list and one canWithdraw
 * flag that applies to every row. Holders are created from the connected-accounts item layout, and
 * each bind passes the row's account, the shared callback and the flag to
 * ConnectedAccountViewHolder.bind2. setAccounts replaces both values and redraws all rows.
 */
package accounts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.model.Account

class ConnectedAccountsAdapter(val context: Context, private val callback: ConnectedAccountCallback) : RecyclerView.Adapter<ConnectedAccountViewHolder>() {

    /**
     * The inflater is created from the context on first use and then reused.
     */
    private val layoutInflaterLazy = lazy { LayoutInflater.from(context) }
    val layoutInflater: LayoutInflater by layoutInflaterLazy
    private var connectedAccounts = listOf<Account>()
    /**
     * Stays true until setAccounts supplies a value.
     */
    private var canWithdraw = true
    override fun onBindViewHolder(holder: ConnectedAccountViewHolder, position: Int) {
        // position must be in the range 0 until connectedAccounts.size, which getItemCount
        // guarantees.
        holder.bind2(connectedAccounts[position], callback, canWithdraw)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedAccountViewHolder {
        return ConnectedAccountViewHolder(layoutInflater.inflate(R.layout.connected_accounts_list_item, parent, false))
    }

    /**
     * Keeps the list reference it is given without copying it. notifyDataSetChanged rebinds every
     * row so the new flag reaches all of them, with no per-item diffing.
     */
    fun setAccounts(connectedAccountsList: List<Account>, canWithdraw: Boolean) {
        connectedAccounts = connectedAccountsList
        this.canWithdraw = canWithdraw
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return connectedAccounts.size
    }

    /**
     * Implemented by the host to react to taps on the account, transfer and transactions areas of
     * a row.
     */
    interface ConnectedAccountCallback {
        fun onAccountClick(account: Account)

        fun onTransferClick(account: Account)

        fun onTransactionsClick(account: Account)
    }

}
