package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Account
import app.graphql.GetWalletQuery
import app.mapper.AccountTypeMappers
import app.graphql.LinkBankAccountMutation
import app.graphql.LinkPayPalMutation
import app.graphql.LinkVenmoMutation

/**
 * Converts Apollo results for the wallet and the three link mutations into the client Account
 * model. Every overload builds Account from the connectedAccountDetails fragment in the same
 * argument order.
 */
internal object AccountMapper {

    /**
     * Keeps the server's order. An empty accounts list gives an empty list.
     */
    fun from(data: GetWalletQuery.ConnectedAccounts): List<Account>
        = data.accounts().map { from(it) }

    fun from(data: LinkVenmoMutation.LinkVenmoResult): Account {
        val accountDetails = data.fragments.linkAccountResultDetails
        val connectedAccountDetails = accountDetails.account().fragments().connectedAccountDetails()
        // The logo and its image fragment may be absent. Null is then passed to
        // ImageMapper.fromNullable instead of failing here.
        val imageDetails = accountDetails.account().fragments().connectedAccountDetails().logo?.fragments?.imageDetails
        // Arguments are positional, so keep this order in step with the other overloads and with
        // Account's parameters.
        return with(connectedAccountDetails) {
            Account(
                accountId,
                ImageMapper.fromNullable(imageDetails),
                title,
                subtitle,
                AccountTypeMappers.toAccountType(type),
                AccountTransfersMapper.from(transfers),
                AccountTransactionsMapper.from(transactions)
            )
        }
    }

    fun from(data: LinkPayPalMutation.LinkPayPalResult): Account {
        val accountDetails = data.fragments.linkAccountResultDetails
        val connectedAccountDetails = accountDetails.account().fragments().connectedAccountDetails()
        val imageDetails = accountDetails.account().fragments().connectedAccountDetails().logo?.fragments?.imageDetails
        return with(connectedAccountDetails) {
            Account(
                accountId,
                ImageMapper.fromNullable(imageDetails),
                title,
                subtitle,
                AccountTypeMappers.toAccountType(type),
                AccountTransfersMapper.from(transfers),
                AccountTransactionsMapper.from(transactions)
            )
        }
    }

    fun from(data: LinkBankAccountMutation.LinkBankAccount): Account {
        val accountDetails = data.fragments.linkAccountResultDetails
        val connectedAccountDetails = accountDetails.account().fragments().connectedAccountDetails()
        val imageDetails = accountDetails.account().fragments().connectedAccountDetails().logo?.fragments?.imageDetails
        return with(connectedAccountDetails) {
            Account(
                accountId,
                ImageMapper.fromNullable(imageDetails),
                title,
                subtitle,
                AccountTypeMappers.toAccountType(type),
                AccountTransfersMapper.from(transfers),
                AccountTransactionsMapper.from(transactions)
            )
        }
    }

    /**
     * Private; it is reached only through the list overload for the wallet query.
     */
    private fun from(data: GetWalletQuery.Account): Account
        = with(data.fragments().connectedAccountDetails()) {
            Account(
                accountId(),
                ImageMapper.fromNullable(logo()?.fragments()?.imageDetails()),
                title(),
                subtitle(),
                AccountTypeMapper.from(type()),
                AccountTransfersMapper.from(transfers()),
                AccountTransactionsMapper.from(transactions())
            )
        }
}
