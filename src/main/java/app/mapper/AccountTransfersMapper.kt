/*
 * Converts connected-account transfer details into the client AccountTransfers model:
 * LineItemMapper.toLineItem builds the line item, and the enabled and supported flags are copied
 * as read.
 */
package app.mapper

import app.feed.ConnectedAccountDetails
import com.solsaren.client.model.AccountTransfers

object AccountTransfersMapper {
    fun toAccountTransfers(
        data: ConnectedAccountDetails.Transfers
    ): AccountTransfers {
        return AccountTransfers(
            lineItem = LineItemMapper.toLineItem(data.lineItem),
            enabled = data.isEnabled(),
            supported = data.isSupported()
        )
    }
}
