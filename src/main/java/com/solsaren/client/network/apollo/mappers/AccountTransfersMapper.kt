/*
 * Maps connected-account transfers data to the client AccountTransfers model, converting its line
 * item through LineItemMapper.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.AccountTransfers
import app.feed.ConnectedAccountDetails

internal object AccountTransfersMapper {
    /**
     * The two flags are copied unchanged and passed by position, after the line item.
     */
    fun from(data: ConnectedAccountDetails.Transfers): AccountTransfers = data.run {
        AccountTransfers(
            LineItemMapper.from(lineItem),
            isEnabled,
            isSupported
        )
    }
}
