/*
 * Renders one linked account as a list row with an optional transactions section and an optional
 * transfer section, and forwards taps to a ConnectedAccountCallback. Views are cached once from
 * the view binding and given their fixed styles in init, so bind2 only sets content, visibility,
 * backgrounds, the transfer title color and click listeners. The holder is reused across rows, so
 * bind2 sets each section's visibility on every call, and a recycled row does not show a section
 * left over from an earlier account. The adapter's canWithdraw flag decides how the transfer add
 * button looks and whether the transfer row responds to taps.
 */
package accounts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import accounts.ConnectedAccountsAdapter.ConnectedAccountCallback
import app.ui.binding.AccountSettingsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemSubtitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemTitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountTransactionsSubtitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountTransactionsTitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountTransferEnabledStyle
import com.solsaren.client.model.Account
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

class ConnectedAccountViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder, and the fields below cache its child views so bind2
     * does no view lookups.
     */
    private val binding = AccountSettingsBinding.bind(itemView)
    private val accountView = binding.accountView
    private val accountTitle = binding.accountTitle
    private val accountSummary = binding.accountSummary
    private val accountLogo = binding.accountLogo
    private val transactionsView = binding.transactionsView
    private val transactionsTitle = binding.transactionsTitle
    private val transactionsSubtitle = binding.transactionsSubtitle
    private val transactionsCheck = binding.transactionsEnabledCheck
    private val transactionsEnableText = binding.transactionsEnableText
    private val transferView = binding.transferView
    private val transferTitle = binding.transferTitle
    private val transferSubtitle = binding.transferSubtitle
    private val transferEnabledText = binding.transferEnabledText
    private val transferAddText = binding.transferAddText

    /**
     * Styles that never change per account are applied once, at creation.
     */
    init {
        accountTitle.applyStyle(AccountCardsItemTitleStyle)
        accountSummary.applyStyle(AccountCardsItemSubtitleStyle)
        transactionsTitle.applyStyle(AccountTransactionsTitleStyle)
        transactionsSubtitle.applyStyle(AccountTransactionsSubtitleStyle)
        transactionsEnableText setTypeface PoweredByDoshFontStyle.Medium
        transactionsEnableText.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(transactionsEnableText.context)
        transferTitle.applyStyle(AccountTransactionsTitleStyle)
        transferSubtitle.applyStyle(AccountTransactionsSubtitleStyle)
        transferEnabledText.applyStyle(AccountTransferEnabledStyle)
        transferAddText setTypeface PoweredByDoshFontStyle.Medium
    }
    /**
     * Must fully reset every per-account property it touches, because the same holder is rebound
     * for different positions.
     */
    fun bind2(connectedAccount: Account, callback: ConnectedAccountCallback, canWithdraw: Boolean) {
        accountTitle.text = connectedAccount.title
        accountSummary.text = connectedAccount.subtitle
        val logo = connectedAccount.logo
        // When the account has no logo, the accessibility text passed here is null.
        accountLogo setAccessibilityText logo?.accessibilityText
        // When there is no logo, a null URL is handed to Glide, and loading into the same
        // ImageView replaces the image from the row's previous binding.
        Glide.with(accountLogo.context)
            .load(logo?.url)
            .apply(RequestOptions.centerInsideTransform())
            .into(accountLogo)
        // The lambda captures this bind's account, and each rebind replaces the listener, so a tap
        // always reports the account currently shown.
        accountView.setOnClickListener { callback.onAccountClick(connectedAccount) }

        // The section appears only when it is supported and has a line item. The let below
        // re-reads the nullable property, so the null check is repeated there.
        if (connectedAccount.transactions.supported &&
            connectedAccount.transactions.lineItem != null) {
            transactionsView.visible()
            connectedAccount.transactions.lineItem?.let { lineItem ->
                transactionsTitle.text = lineItem.title
                transactionsSubtitle.text = lineItem.subtitle
                // An enabled feature shows the check mark and hides the enable button, and a
                // disabled one shows the reverse.
                if (connectedAccount.transactions.enabled) {
                    transactionsCheck.visible()
                    transactionsEnableText.gone()
                } else {
                    transactionsCheck.gone()
                    transactionsEnableText.visible()
                }
            }
            // The listener is set whether or not transactions are enabled, so the host decides
            // what a tap means.
            transactionsView.setOnClickListener { callback.onTransactionsClick(connectedAccount) }
        } else {
            transactionsView.gone()
        }

        // Follows the same visibility rule as the transactions section.
        if (connectedAccount.transfers.supported &&
            connectedAccount.transfers.lineItem != null) {
            transferView.visible()
            connectedAccount.transfers.lineItem?.let { lineItem ->
                transferTitle.text = lineItem.title
                transferSubtitle.text = lineItem.subtitle
                // An enabled transfer shows the enabled label and a dark gray title, whatever the
                // value of canWithdraw.
                if (connectedAccount.transfers.enabled) {
                    transferEnabledText.visible()
                    transferAddText.gone()
                    transferTitle setTextColor { darkGray }
                } else {
                    transferEnabledText.gone()
                    val context = transferAddText.context
                    // Example: if transfers are disabled and canWithdraw is false, the add text
                    // gets the disabled background and the title turns silver chalice. If
                    // canWithdraw is true, the add text gets the primary background and the title
                    // is dark gray.
                    if (canWithdraw) {
                        transferAddText.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(context)
                        transferTitle setTextColor { darkGray }
                    } else {
                        transferAddText.background = PoweredByDoshIconFactory.getButtonDisableBackground(context)
                        transferTitle.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
                    }
                    transferAddText.visible()
                }
            }
            // Clearing the listener stops a recycled row from keeping a transfer tap from an
            // earlier bind. This applies even when transfers are enabled.
            if (canWithdraw) {
                transferView.setOnClickListener { callback.onTransferClick(connectedAccount) }
            } else {
                transferView.setOnClickListener(null)
            }
        } else {
            // A hidden section keeps its old listener, but the view is gone, so it cannot be
            // tapped.
            transferView.gone()
        }
    }
}
