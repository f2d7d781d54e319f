/*
 * A vertical list that rebuilds all of its content on every showAccounts call: a title row, one
 * row per account whose transfers are enabled, one add row per offered account type, and a final
 * manage-accounts link. Taps on any row go through a private handler to the optional Listener, so
 * taps do nothing while listener is null. A second call replaces the earlier rows instead of
 * appending to them.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import app.ui.binding.AccountAddItemBinding
import app.ui.binding.TransferAccountItemBinding

import app.textstyles.BluePressableTextStyle
import app.textstyles.TransferAccountTitleStyle
import app.textstyles.HeaderMediumTextStyle
import app.textstyles.MediumSilverChalice11Style

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setScaleMode

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import dosh.core.model.Image

class TransferAccountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Set this before the user can tap; each click handler reads it at tap time through a safe
     * call.
     */
    var listener: Listener? = null

    fun showAccounts(accounts: List<Account>, accountsToAdd: List<AccountType>) {
        // Clearing first keeps repeated calls from stacking duplicate rows, and it lets the
        // lookups below find the single title and manage text.
        removeAllViews()

        // With attachToRoot true, inflate returns this view rather than the inflated row, so
        // findViewById searches the whole list.
        inflater.inflate(R.layout.transfer_item_title, this, true).let {
            // The title is picked from the full accounts list, before the transfer filter below,
            // so a non-empty list whose accounts all have transfers disabled still gets the
            // selection title.
            val titleStringRes = if(accounts.isEmpty()) {
                R.string.dosh_transfer_title_no_accounts
            } else {
                R.string.dosh_transfer_account_selection_title
            }

            it.findViewById<TextView>(R.id.transferTitleText)?.let {
                it.applyStyle(HeaderMediumTextStyle)
                it.setText(titleStringRes)
            }
        }

        //only accounts that support Transfers should be displayed in list
        val transferAccounts = accounts.filter { it.transfers.enabled }
        transferAccounts.forEach { account ->
            TransferAccountItemBinding.inflate(inflater, this, false).let {
                it.title.setText(account.title)
                it.subtitle.setText(account.subtitle)
                // A null logo shows the bank placeholder directly; otherwise the placeholder shows
                // while the logo's URL loads, scaled with the image's own scaling mode.
                if (account.logo == null) {
                    it.icon.setImageResource(R.drawable.ic_bank_placeholder)
                } else {
                    Glide.with(it.icon)
                        .load((account.logo as Image).url)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_bank_placeholder)
                            .setScaleMode((account.logo as Image).scalingMode)
                        )
                        .into(it.icon)
                }
                // Rows are inflated unattached and then added here, full width and wrapping their
                // content height.
                addView(it.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                it.title.applyStyle(TransferAccountTitleStyle)
                it.subtitle.applyStyle(MediumSilverChalice11Style)

                it.root.setOnClickListener { v -> onAccountClick(account, v) }
            }
        }

        accountsToAdd.forEach { accountType ->
            AccountAddItemBinding.inflate(inflater, this, false).let {
                it.title.setText(getAccountTypeLabel(accountType))
                it.subtitle.setText(getConnectLabel(accountType))
                val iconRes = getIconRes(accountType)
                // getIconRes returns -1 for any type other than BANK, VENMO or PAYPAL, so those
                // rows keep the layout's default icon and get empty labels.
                if (iconRes > 0) {
                    it.icon.setImageResource(iconRes)
                }
                addView(it.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                it.title.applyStyle(TransferAccountTitleStyle)
                it.subtitle.applyStyle(MediumSilverChalice11Style)

                it.root.setOnClickListener { v -> onAccountTypeClick(accountType, v) }
            }
        }

        // This row is inflated last, so the manage link always sits below every account and add
        // row.
        inflater.inflate(R.layout.transfer_item_manage_accounts, this, true).let {

            val manageText = it.findViewById<TextView>(R.id.manageAccountsText)
            manageText.applyStyle(BluePressableTextStyle)
            manageText.setOnClickListener { v -> onManageClick(v) }
        }
    }

    private fun onManageClick(v: View?) {
        listener?.onManageAccountsClicked()
    }

    private fun onAccountClick(account: Account, v: View?) {
        listener?.onAccountSelected(account)
    }

    private fun onAccountTypeClick(accountType: AccountType, v: View?) {
       listener?.onAccountTypeSelected(accountType)
    }

    @DrawableRes
    private fun getIconRes(accountType: AccountType): Int {
        // Only these three types have an icon; the -1 fallback is the value the caller's positive
        // check rules out.
        return when (accountType) {
            AccountType.BANK -> R.drawable.dosh_accounts_icon_bank
            AccountType.VENMO -> R.drawable.venmo_add_account
            AccountType.PAYPAL -> R.drawable.icon_paypal_link
            else -> -1
        }
    }

    private fun getConnectLabel(accountType: AccountType): String {
        return when (accountType) {
            AccountType.BANK -> context.getString(R.string.connect_bank_account)
            AccountType.VENMO -> context.getString(R.string.add_account_venmo)
            AccountType.PAYPAL -> context.getString(R.string.connect_paypal_account)
            else -> ""
        }
    }

    private fun getAccountTypeLabel(accountType: AccountType): String {
        return when (accountType) {
            AccountType.BANK -> context.getString(R.string.bank_account)
            AccountType.VENMO -> context.getString(R.string.venmo)
            AccountType.PAYPAL -> context.getString(R.string.paypal)
            else -> ""
        }
    }

    /**
     * One callback for each kind of row: an existing account, an account type to connect, and the
     * manage link.
     */
    interface Listener {
        fun onAccountSelected(account: Account)
        fun onAccountTypeSelected(accountType: AccountType)
        fun onManageAccountsClicked()
    }

    init {
        // Rows are added one after another, so the vertical orientation stacks them in insertion
        // order from top to bottom.
        orientation = VERTICAL
    }
}
