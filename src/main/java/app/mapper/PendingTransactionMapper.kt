/*
 * Converts the wallet query's pending transactions into core PendingTransaction models. Each entry
 * is dispatched on its variant to a deposit or withdrawal builder. Both builders map the icon,
 * amount, text and alert, and parse the timestamp with one shared formatter. The DeepLinkManager
 * is passed down only for URL-button alerts.
 */
package app.mapper

import app.feed.WalletPendingDepositDetails
import app.feed.WalletPendingWithdrawalDetails
import app.graphql.GetWalletQuery
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.PendingTransaction
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object PendingTransactionMapper {

    /**
     * The pattern requires millisecond precision and a literal 'Z', so no zone conversion happens
     * and the time is kept as written. parseLocalDateTime throws IllegalArgumentException on text
     * that does not match, which aborts mapping of the whole list.
     */
    private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * The deposit alert may be absent; absent alerts and variants other than the basic or
     * URL-button alert give a null alert.
     */
    private fun mapDeposit(data: GetWalletQuery.AsWalletPendingDeposit, deepLinkManager: DeepLinkManager) = data.fragments.walletPendingDepositDetails.let {
        PendingTransaction.Deposit(
            icon = ImageMapper.nullableImage(it.icon()?.fragments()?.imageDetails()),
            amount = MoneyDetailsMapper.optionalMoneyDetails(it.amount().fragments().moneyDetails()),
            description = it.description(),
            information = it.information(),
            alert = it.pendingTransactionAlert()?.let { alert ->
                when (alert) {
                    is WalletPendingDepositDetails.AsBasicAlert -> AlertMapper.toNullableBasicAlert(alert.fragments().basicAlertDetails())
                    is WalletPendingDepositDetails.AsURLActionButtonAlert -> AlertMapper.toNullableUrlAlert(alert.fragments().urlAlertDetails(), deepLinkManager)
                    else -> null
                }
            },
            localDateTime = DATE_FORMATTER.parseLocalDateTime(it.timestamp())
        )
    }

    /**
     * The withdrawal alert is read without a null check; variants other than the basic or
     * URL-button alert still give a null alert.
     */
    private fun mapWithdrawal(data: GetWalletQuery.AsWalletPendingWithdrawal, deepLinkManager: DeepLinkManager) = data.fragments.walletPendingWithdrawalDetails.let {
        PendingTransaction.Withdrawal(
            icon = ImageMapper.nullableImage(it.icon?.fragments?.imageDetails),
            amount = MoneyDetailsMapper.optionalMoneyDetails(it.amount.fragments.moneyDetails),
            description = it.description,
            information = it.information,
            alert = it.pendingTransactionAlert.let { alert ->
                when (alert) {
                    is WalletPendingWithdrawalDetails.AsBasicAlert -> AlertMapper.toNullableBasicAlert(alert.fragments.basicAlertDetails)
                    is WalletPendingWithdrawalDetails.AsURLActionButtonAlert -> AlertMapper.toNullableUrlAlert(alert.fragments.urlAlertDetails, deepLinkManager)
                    else -> null
                }
            },
            localDateTime = DATE_FORMATTER.parseLocalDateTime(it.timestamp)
        )
    }

    fun mapPendingTransactions(data: List<GetWalletQuery.PendingTransaction2>?, deepLinkManager: DeepLinkManager): List<PendingTransaction>? {

        return data?.map {
            // Unknown variants become an empty PendingTransaction rather than being dropped, so
            // the output keeps the input's size; null input gives null.
            when (it) {
                is GetWalletQuery.AsWalletPendingDeposit -> mapDeposit(it, deepLinkManager)
                is GetWalletQuery.AsWalletPendingWithdrawal -> mapWithdrawal(it, deepLinkManager)
                else -> PendingTransaction()
            }
        }
    }

}
