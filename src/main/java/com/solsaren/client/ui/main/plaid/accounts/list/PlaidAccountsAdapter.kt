/*
 * Shows Plaid accounts as RecyclerView rows. Linked accounts get a check mark, and unlinked ones
 * show a prompt whose tap reports the account through Listener. The count and every bind read
 * items directly, and assigning items does not notify the adapter, so callers must do that after
 * replacing the list.
 */
package com.solsaren.client.ui.main.plaid.accounts.list

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible

class PlaidAccountsAdapter(val listener: Listener) : RecyclerView.Adapter<PlaidAccountsAdapter.PlaidAccountViewHolder>() {
    var items: List<PlaidFinancialAccount> = emptyList()

    interface Listener {
        fun onUnlinkedAccountClicked(account: PlaidFinancialAccount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaidAccountViewHolder =
            PlaidAccountViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.plaid_account_row_view, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PlaidAccountViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    class PlaidAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val root: ConstraintLayout = itemView.findViewById(R.id.root)
        private val checkMark: ImageView = itemView.findViewById(R.id.checkMark)
        private val notLinkedContainer: LinearLayout = itemView.findViewById(R.id.notLinkedContainer)
        private val accountTitle: TextView = itemView.findViewById(R.id.accountTitle)
        private val accountSubtitle: TextView = itemView.findViewById(R.id.accountSubtitle)

        fun bind(plaidAccount: PlaidFinancialAccount, listener: Listener) {
            // An account counts as unlinked when linkedCardId is null, empty or only whitespace.
            if (plaidAccount.linkedCardId.isNullOrBlank()) {
                checkMark.gone()
                notLinkedContainer.visible()

                root.setOnClickListener { listener.onUnlinkedAccountClicked(plaidAccount) }
            } else {
                checkMark.visible()
                notLinkedContainer.gone()

                // Rows are recycled, so the listener has to be cleared here. Otherwise a holder
                // that last showed an unlinked account would still fire the callback.
                root.setOnClickListener(null)
            }

            accountTitle.text = plaidAccount.name
            // The subtitle is the mask alone, or, when detail is present, the mask followed by a
            // space, a bullet, a space and the detail. For mask "1234" and detail "Savings", the
            // bullet at index 5 gets the grey span, and indices 7 to 13 get the span named blue,
            // which uses R.color.orange.
            SpannableStringBuilder(plaidAccount.formattedMask).also { sb ->
                plaidAccount.detail?.let { detail ->
                    val grey = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.light_gray3))
                    val blue = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.orange))
                    sb.append(" \u2022 $detail")
                    sb.setSpan(grey, plaidAccount.formattedMask.length + 1, plaidAccount.formattedMask.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(blue, sb.length - detail.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.also {
                accountSubtitle.text = it
            }
        }
    }
}
