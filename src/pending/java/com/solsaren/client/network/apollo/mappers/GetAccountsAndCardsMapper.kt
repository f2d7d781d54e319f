package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountTransactions
import com.solsaren.client.model.AccountTransfers
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.Balance
import com.solsaren.client.model.Image
import app.graphql.GetAccountsAndCardsQuery
import app.feed.ConnectedAccountDetails

/**
 * Maps the accounts-and-cards query result into the client model, with one helper per nested
 * field.
 */
object GetAccountsAndCardsMapper {

    /**
     * Every top-level field is read without a null check, so the generated query types must
     * declare them non-null. The three canLink flags share one mapper.
     */
    fun from(data: GetAccountsAndCardsQuery.Data): AccountsAndCardsResponse {
        return AccountsAndCardsResponse(
            appConfiguration = appConfiguration(data.appConfiguration()),
            wallet = wallet(data.wallet),
            connectedAccounts = connectedAccounts(data.connectedAccounts),
            canLinkBank = CanLinkMapper.from(data.canLinkBank),
            canLinkPayPal = CanLinkMapper.from(data.canLinkPayPal),
            canLinkVenmo = CanLinkMapper.from(data.canLinkVenmo),
            linkedCards = linkedCards(data.linkedCards)
        )
    }

    private fun appConfiguration(data: GetAccountsAndCardsQuery.AppConfiguration): AccountsAndCardsResponse.AppConfiguration {
        return AccountsAndCardsResponse.AppConfiguration(data.featureFlags().showCFSWidget())
    }

    private fun wallet(data: GetAccountsAndCardsQuery.Wallet): AccountsAndCardsResponse.Wallet {
        return AccountsAndCardsResponse.Wallet(minimumWithdrawBalance(data.minimumWithdrawBalance()))
    }

    private fun minimumWithdrawBalance(data: GetAccountsAndCardsQuery.MinimumWithdrawBalance): Balance {
        // The five money fields are copied one for one, with no rescaling or formatting.
        return data.fragments.moneyDetails.run {
            Balance(
                currency = currency,
                amount = amount,
                scaleFactor = scaleFactor,
                display = display,
                formattingLocale = formattingLocale
            )
        }
    }

    private fun connectedAccounts(data: GetAccountsAndCardsQuery.ConnectedAccounts): AccountsAndCardsResponse.ConnectedAccounts {
        return AccountsAndCardsResponse.ConnectedAccounts(accounts(data.accounts))
    }

    private fun accounts(data: List<GetAccountsAndCardsQuery.Account>): List<Account> {
        // Keeps the server's order, and an empty list maps to an empty list.
        return data.map { account(it) }
    }

    /**
     * Logo and line items may be absent and stay null, while the other fields are required.
     */
    private fun account(data: GetAccountsAndCardsQuery.Account): Account {
        return data.fragments().connectedAccountDetails().run {
            Account(
                accountId = accountId(),
                logo = logo(data.fragments().connectedAccountDetails().logo()),
                title = title(),
                subtitle = subtitle(),
                type = AccountTypeMapper.from(type()),
                transfers = transfers(transfers()),
                transactions = transactions(transactions())
            )
        }
    }

    /**
     * A missing logo and a logo without image details both map to null.
     */
    private fun logo(data: ConnectedAccountDetails.Logo?): Image? {
        return data?.run { ImageMapper.fromNullable(data.fragments.imageDetails) }
    }

    /**
     * The line item may be null, and enabled and supported are passed through as-is.
     */
    fun transfers(data: ConnectedAccountDetails.Transfers): AccountTransfers {
        return AccountTransfers(
            lineItem = LineItemMapper.from(data.lineItem),
            enabled = data.enabled,
            supported = data.supported
        )
    }

    /**
     * Overload resolution in LineItemMapper picks the matching generated line item type for
     * transactions and for transfers.
     */
    fun transactions(data: ConnectedAccountDetails.Transactions): AccountTransactions {
        return AccountTransactions(
            lineItem = LineItemMapper.from(data.lineItem()),
            enabled = data.enabled(),
            supported = data.supported()
        )
    }

    private fun linkedCards(data: GetAccountsAndCardsQuery.LinkedCards): AccountsAndCardsResponse.LinkedCards {
        return AccountsAndCardsResponse.LinkedCards(cards = cards(data.cards))
    }

    private fun cards(data: List<GetAccountsAndCardsQuery.Card>): List<AccountsAndCardsResponse.Card> {
        return data.map { card(it) }
    }

    /**
     * Card order follows the query result, and the network is translated by DoshCardNetworkMapper.
     */
    private fun card(data: GetAccountsAndCardsQuery.Card): AccountsAndCardsResponse.Card {
        return data.fragments().linkedCardDetails().run {
            AccountsAndCardsResponse.Card(
                cardId = cardId(),
                network = DoshCardNetworkMapper.from(network()),
                last4 = last4(),
                description = description()
            )
        }
    }
}
