/*
 * Maps the wallet query's can-withdraw fragment to CanWithdraw. The result becomes available, and
 * the alert is chosen by its runtime type. A resend-verification alert becomes a dialog alert, and
 * a basic alert becomes a nullable basic alert. A null alert gives null, and every other alert
 * goes to the fallback cast.
 */
package app.mapping2

import app.feed.CanPerformActionDetails
import app.feed.WalletTransactionDetails
import app.graphql.GetWalletQuery
import app.mapper.AlertMapper
import dosh.core.model.wallet.CanWithdraw

object WithdrawMapper {

    fun toCanWithdraw(data: GetWalletQuery.CanWithdraw2): CanWithdraw =
        CanWithdraw(
            available = data.fragments.canPerformActionDetails.result,
            alert = when (val alert = data.fragments.canPerformActionDetails.alert) {
                is CanPerformActionDetails.AsResendEmailVerificationAlert -> {
                    AlertMapper.toDialogAlert(alert.fragments.resendVerificationAlertDetails)
                }
                is CanPerformActionDetails.AsBasicAlert -> {
                    AlertMapper.toNullableBasicAlert(alert.fragments.basicAlertDetails)
                }
                null -> null
                else -> {
                    // Any other alert is cast to WalletTransactionDetails.BasicAlert2. An alert that is
                    // not one maps to no alert.
                    (alert as? WalletTransactionDetails.BasicAlert2)?.let { AlertMapper.toBasicAlertFromFragment(it) }
                }
            }
        )

}
