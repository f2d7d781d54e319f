package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Transactions
import app.graphql.GetWalletQuery

object TransactionsMapper {
    fun from(data: GetWalletQuery.Transactions): Transactions {
        // Items and pagination are mapped separately; one bad item timestamp fails the whole page.
        return Transactions(TransactionItemMapper.from(data.results()), PaginationMapper.from(data.pagination()))
    }
}
