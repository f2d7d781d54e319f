/*
 * Builds client Account models from GraphQL data: the connected accounts of the transfer-info
 * query, and the results of linking a bank account, PayPal or Venmo. Every path reads the
 * connectedAccountDetails fragment and fills the same fields. Type, transfers and transactions are
 * delegated to their own mappers, and the logo goes through toLogo. The three link functions
 * differ only in input type: each reaches the account through the shared linkAccountResultDetails
 * fragment.
 */
package app.mapper

import app.graphql.GetTransferInfoQuery
import app.graphql.LinkBankAccountMutation
import app.graphql.LinkPayPalMutation
import app.graphql.LinkVenmoMutation
import app.feed.ImageDetails
import app.mapper.AccountTypeMappers.AccountTypeMapper
import com.solsaren.client.model.Account
import com.solsaren.client.model.Image

object AccountMapper {
    /**
     * The account model holds the client Image, so the mapped feed image is copied into one.
     */
    internal fun toLogo(data: ImageDetails?): Image? = ImageMapper.nullableImage(data)?.let {
        // The scaling mode is matched by enum constant name, so valueOf throws
        // IllegalArgumentException if the client ScalingMode has no constant with the same name. A
        // null input or a null mapped image gives a null logo.
        Image(it.url, Image.ScalingMode.valueOf(it.scalingMode.name), it.accessibilityText)
    }

    /**
     * Used by toAccountList. This query's fragment is read with method-style accessors, while the
     * link results use property-style access.
     */
    private fun GetTransferInfoQuery.Account2.toAccount(): Account {
        val accountDetails = this.fragments().connectedAccountDetails()
        return Account(
                accountId = accountDetails.accountId,
                logo = toLogo(accountDetails.logo?.fragments?.imageDetails),
                title = accountDetails.title,
                subtitle = accountDetails.subtitle,
                type = AccountTypeMapper.toAccountType(accountDetails.type),
                transfers = AccountTransfersMapper.toAccountTransfers(accountDetails.transfers),
                transactions = AccountTransactionsMapper.toAccountTransactions(accountDetails.transactions)
        )
    }

    /**
     * Maps a bank account link result. The logo is taken from the same connectedAccountDetails
     * that supplies the other fields.
     */
    fun toLinkedAccount(data: LinkBankAccountMutation.LinkBankAccount): Account {
        val accountDetails = data.fragments.linkAccountResultDetails
        val connectedAccountDetails = accountDetails.account().fragments().connectedAccountDetails()
        val imageDetails = accountDetails.account().fragments().connectedAccountDetails().logo?.fragments?.imageDetails
        return Account(
                accountId = connectedAccountDetails.accountId,
                logo = toLogo(imageDetails),
                title = connectedAccountDetails.title,
                subtitle = connectedAccountDetails.subtitle,
                type = AccountTypeMapper.toAccountType(connectedAccountDetails.type),
                transfers = AccountTransfersMapper.toAccountTransfers(connectedAccountDetails.transfers),
                transactions = AccountTransactionsMapper.toAccountTransactions(connectedAccountDetails.transactions)
        )
    }

    /**
     * Maps a PayPal link result along the same fragment path as toLinkedAccount, producing an
     * Account of the same shape.
     */
    fun toRelinkedAccount(data: LinkPayPalMutation.LinkPayPalResult): Account {
        val accountDetails = data.fragments.linkAccountResultDetails
        val connectedAccountDetails = accountDetails.account().fragments().connectedAccountDetails()
        val imageDetails = accountDetails.account().fragments().connectedAccountDetails().logo?.fragments?.imageDetails
        return Account(
                accountId = connectedAccountDetails.accountId,
                logo = toLogo(imageDetails),
                title = connectedAccountDetails.title,
                subtitle = connectedAccountDetails.subtitle,
                type = AccountTypeMapper.toAccountType(connectedAccountDetails.type),
                transfers = AccountTransfersMapper.toAccountTransfers(connectedAccountDetails.transfers),
                transactions = AccountTransactionsMapper.toAccountTransactions(connectedAccountDetails.transactions)
        )
    }

    /**
     * Maps a Venmo link result along the same fragment path as the other two link functions.
     */
    fun toUpdatedAccount(data: LinkVenmoMutation.LinkVenmoResult): Account {
        val accountDetails = data.fragments.linkAccountResultDetails
        val connectedAccountDetails = accountDetails.account().fragments().connectedAccountDetails()
        val imageDetails = accountDetails.account().fragments().connectedAccountDetails().logo?.fragments?.imageDetails
        return Account(
                accountId = connectedAccountDetails.accountId,
                logo = toLogo(imageDetails),
                title = connectedAccountDetails.title,
                subtitle = connectedAccountDetails.subtitle,
                type = AccountTypeMapper.toAccountType(connectedAccountDetails.type),
                transfers = AccountTransfersMapper.toAccountTransfers(connectedAccountDetails.transfers),
                transactions = AccountTransactionsMapper.toAccountTransactions(connectedAccountDetails.transactions)
        )
    }

    /**
     * The order of the query's accounts is kept, and an empty accounts list gives an empty result.
     */
    fun toAccountList(data: GetTransferInfoQuery.ConnectedAccounts): List<Account> {
        return data.accounts().map {
            it.toAccount()
        }
    }
}
