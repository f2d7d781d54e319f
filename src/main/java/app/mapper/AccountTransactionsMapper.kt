/*
 * Converts a connected account's transaction details into the client AccountTransactions model:
 * LineItemMapper.toLineItemFromBase builds the line item, and the enabled and supported flags are
 * copied as read.
 */
package app.mapper

import app.feed.ConnectedAccountDetails
import com.solsaren.client.model.AccountTransactions

object AccountTransactionsMapper {
    fun toAccountTransactions(
        data: ConnectedAccountDetails.Transactions2
    ): AccountTransactions {
        return AccountTransactions(
            lineItem = LineItemMapper.toLineItemFromBase(data.lineItem),
            enabled = data.isEnabled(),
            supported = data.isSupported()
        )
    }
}
