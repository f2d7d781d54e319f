/*
 * Holds mutable data for a transfer flow: a request token, the chosen account and amount, a flow
 * status starting at IDLE, and any error or alert.
 */
package com.solsaren.client.arch.redux.wallet

import com.solsaren.client.model.Account
import com.solsaren.client.model.BasicAlert
import java.math.BigDecimal

data class TransferAppState(
        var requestToken: String? = null,
        var selectedAccount: Account? = null,
        var selectedAmount: BigDecimal? = null,
        var flowStatus: FlowStatus = FlowStatus.IDLE,
        var error: Throwable? = null,
        var alert: BasicAlert? = null
)
