/*
 * Builds a TransferUpdate from a withdrawal mutation result, pairing its mapped alert fragment
 * with its mapped withdrawable-balance money fragment.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.TransferUpdate
import app.graphql.InitiateWithdrawalMutation

object TransferUpdateMapper {
    fun from(data: InitiateWithdrawalMutation.InitiateWithdrawal): TransferUpdate {
        return TransferUpdate(AlertMapper.from(data.alert.fragments.basicAlertDetails), BalanceMapper.from(data.withdrawableBalance.fragments.moneyDetails))
    }
}
