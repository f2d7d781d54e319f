/*
 * Maps connected-account transactions data to the client AccountTransactions model, converting its
 * line item through LineItemMapper.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.AccountTransactions
import app.feed.ConnectedAccountDetails

internal object AccountTransactionsMapper {
    /**
     * The two flags are copied unchanged and passed by position, after the line item.
     */
    fun from(data: ConnectedAccountDetails.Transactions2): AccountTransactions = data.run {
        AccountTransactions(
            LineItemMapper.from(lineItem),
            isEnabled,
            isSupported
        )
    }
}
