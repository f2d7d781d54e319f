/*
 * Assembles a Transactions page from the wallet query's transactions block. The results list goes
 * through TransactionMapper with the given DeepLinkManager, and PaginationMapper maps the
 * pagination separately.
 */
package app.mapper

import app.graphql.GetWalletQuery
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Transactions

object TransactionsMapper {
    fun toTransactions(
        data: GetWalletQuery.Transactions2,
        deepLinkManager: DeepLinkManager,
    ): Transactions {
        return Transactions(
            items = TransactionMapper.toTransactionItems(
                data = data.results,
                deepLinkManager = deepLinkManager,
            ),
            pagination = PaginationMapper.mapPagination(data.pagination)
        )
    }
}
