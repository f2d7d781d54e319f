/*
 * Renders one linked account as a RecyclerView row: a header with title, summary and logo, plus
 * optional transactions and transfer sections. bind fills every view from the Account and routes
 * taps to the given RemoveAccountCallback. Because holders are reused, each section is explicitly
 * shown or hidden on every bind. Inside a shown section, each pair of alternative views gets one
 * visible and one gone. The transfer title color and the transfer click listener are set on every
 * bind, so nothing from a previous account carries over. canWithdraw affects only the transfer
 * section's styling and clickability.
 */
package com.solsaren.client.ui.main.accounts.accounts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.model.Account
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible

class AccountListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val accountView: ConstraintLayout = itemView.findViewById(R.id.accountView)
    private val accountTitle: TextView = itemView.findViewById(R.id.accountTitle)
    private val accountSummary: TextView = itemView.findViewById(R.id.accountSummary)
    private val accountLogo: ImageView = itemView.findViewById(R.id.accountLogo)

    private val transactionsView: ConstraintLayout = itemView.findViewById(R.id.transactionsView)
    private val transactionsTitle: TextView = itemView.findViewById(R.id.transactionsTitle)
    private val transactionsSubtitle: TextView = itemView.findViewById(R.id.transactionsSubtitle)
    private val transactionsEnabledCheck: ImageView = itemView.findViewById(R.id.transactionsEnabledCheck)
    private val transactionsEnableText: TextView = itemView.findViewById(R.id.transactionsEnableText)

    private val transferView: ConstraintLayout = itemView.findViewById(R.id.transferView)
    private val transferTitle: TextView = itemView.findViewById(R.id.transferTitle)
    private val transferSubtitle: TextView = itemView.findViewById(R.id.transferSubtitle)
    private val transferEnabledText: TextView = itemView.findViewById(R.id.transferEnabledText)
    private val transferAddText: TextView = itemView.findViewById(R.id.transferAddText)


    /**
     * Taps on the header always report the account. Taps on the transactions section report it
     * when that section is shown. Taps on the transfer section report it only when canWithdraw is
     * true.
     */
    fun bind(connectedAccount: Account, callback: AccountsListAdapter.RemoveAccountCallback, canWithdraw: Boolean) {
        accountTitle.text = connectedAccount.title
        accountSummary.text = connectedAccount.subtitle
        // centerInside scales the logo down to fit the view without cropping; the URL is null when
        // the account has no logo.
        Glide.with(accountLogo.context)
                .load(connectedAccount.logo?.url)
                .apply(RequestOptions.centerInsideTransform())
                .into(accountLogo)

        accountView.setOnClickListener {
            callback.onAccountSelected(connectedAccount)
        }

        // The section needs both support and a line item; if either is missing, it is hidden
        // entirely.
        if (connectedAccount.transactions.supported && connectedAccount.transactions.lineItem != null) {
            transactionsView.visible()
            transactionsTitle.text = connectedAccount.transactions.lineItem?.title
            transactionsSubtitle.text = connectedAccount.transactions.lineItem?.subtitle
            // Enabled shows the checkmark and hides the enable prompt; otherwise the reverse, so
            // exactly one of the two is visible.
            if (connectedAccount.transactions.enabled) {
                transactionsEnabledCheck.visible()
                transactionsEnableText.gone()
            } else {
                transactionsEnabledCheck.gone()
                transactionsEnableText.visible()
            }

            transactionsView.setOnClickListener {
                callback.onTransactionsClicked(connectedAccount)
            }

        } else {
            transactionsView.gone()
        }

        // Follows the same rule as transactions: the section is shown only with support plus a
        // line item.
        if (connectedAccount.transfers.supported && connectedAccount.transfers.lineItem != null) {
            transferView.visible()
            transferTitle.text = connectedAccount.transfers.lineItem?.title
            transferSubtitle.text = connectedAccount.transfers.lineItem?.subtitle
            // An already enabled transfer shows its label in place of the add button and keeps the
            // title in the normal dark color.
            if (connectedAccount.transfers.enabled) {
                transferEnabledText.visible()
                transferAddText.gone()
                transferTitle.setTextColor(ContextCompat.getColor(transferTitle.context, R.color.black_light))
            } else {
                transferEnabledText.gone()
                // When transfers are not enabled, canWithdraw picks the styling: purple button and
                // dark title if true, disabled button and gray title if false.
                if (canWithdraw) {
                    transferAddText.setBackgroundResource(R.drawable.button_purple)
                    transferTitle.setTextColor(ContextCompat.getColor(transferTitle.context, R.color.black_light))
                } else {
                    transferAddText.setBackgroundResource(R.drawable.button_disabled)
                    transferTitle.setTextColor(ContextCompat.getColor(transferTitle.context, R.color.new_gray))
                }
                transferAddText.visible()
            }
            // Clickability depends on canWithdraw even when transfers are already enabled. Setting
            // null removes a listener left by an earlier bind of this recycled holder.
            if (canWithdraw) {
                transferView.setOnClickListener {
                    callback.onTransferClicked(connectedAccount)
                }
            } else {
                transferView.setOnClickListener(null)
            }
        } else {
            transferView.gone()
        }
    }
}
