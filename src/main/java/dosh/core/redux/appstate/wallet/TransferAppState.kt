/*
 * Mutable transfer state: chosen account and amount, FlowStatus step, request token, error and
 * alert, defaulting to an empty IDLE flow.
 */
package dosh.core.redux.appstate.wallet

import com.solsaren.client.model.Account
import dosh.core.model.BasicAlert
import java.math.BigDecimal

data class TransferAppState(
    var requestToken: String? = null,
    var selectedAccount: Account? = null,
    var selectedAmount: BigDecimal? = null,
    var flowStatus: FlowStatus = FlowStatus.IDLE,
    var error: Throwable? = null,
    var alert: BasicAlert? = null
)
