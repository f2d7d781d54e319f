/*
 * Builds a TransferUpdate from the withdrawal mutation's result: its alert fragment goes through
 * AlertMapper.toBasicAlert and its withdrawable balance through BalanceMapper.toBalance.
 */
package mapping

import app.graphql.InitiateWithdrawalMutation
import app.mapper.AlertMapper
import app.mapping2.BalanceMapper
import dosh.core.model.TransferUpdate

object WithdrawalMapper {
    fun toTransferUpdate(transferUpdate: InitiateWithdrawalMutation.InitiateWithdrawal): TransferUpdate =
        TransferUpdate(
            alert = AlertMapper.toBasicAlert(transferUpdate.alert.fragments.basicAlertDetails),
            withdrawBalance = BalanceMapper.toBalance(transferUpdate.withdrawableBalance.fragments.moneyDetails)
        )
}
