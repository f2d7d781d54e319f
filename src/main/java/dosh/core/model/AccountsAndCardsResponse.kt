/*
 * Groups the wallet's minimum withdrawal balance, connected accounts, linked cards and a CanLink
 * value for each of bank, PayPal and Venmo into one response.
 */
package dosh.core.model

import dosh.core.model.wallet.Balance
import com.solsaren.client.model.Account

data class AccountsAndCardsResponse(
    val wallet: Wallet,
    val connectedAccounts: ConnectedAccounts,
    val canLinkBank: CanLink,
    val canLinkPayPal: CanLink,
    val canLinkVenmo: CanLink,
    val linkedCards: LinkedCards
) {

    data class Wallet(
        val minimumWithdrawBalance: Balance
    )

    data class ConnectedAccounts(
        val accounts: List<Account>
    )

    data class LinkedCards(
        val cards: List<Card>
    )
}
