/*
 * Plain data model for a single response that combines app configuration, the wallet's minimum
 * withdrawal balance, connected accounts, whether a bank, PayPal or Venmo can be linked, and the
 * linked cards; only Card is Parcelable.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class AccountsAndCardsResponse(
    val appConfiguration: AppConfiguration,
    val wallet: Wallet,
    val connectedAccounts: ConnectedAccounts,
    val canLinkBank: CanLink,
    val canLinkPayPal: CanLink,
    val canLinkVenmo: CanLink,
    val linkedCards: LinkedCards
) {
    data class AppConfiguration(
        val showCfsWidget: Boolean
    )

    data class Wallet(
        val minimumWithdrawBalance: Balance
    )

    data class ConnectedAccounts(
        val accounts: List<Account>
    )

    data class LinkedCards(
        val cards: List<Card>
    )

    @Parcelize
    data class Card(
        val cardId: String,
        val cardNetwork: DoshCardNetwork,
        val last4: String,
        val description: String
    ) : Parcelable
}
