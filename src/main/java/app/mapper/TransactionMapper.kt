/*
 * Turns wallet query results into TransactionItem models for a transaction list.
 * toTransactionItems maps each result in order through toTransactionItem, which reads the wallet
 * transaction fragment and hands the icon, amount, alert, status and type to their own mappers.
 * Every timestamp is parsed with one shared Joda formatter. The DeepLinkManager is only used for
 * URL button alerts.
 */
package app.mapper

import app.feed.WalletTransactionDetails
import app.graphql.GetWalletQuery
import dosh.core.deeplink.DeepLinkManager
import com.solsaren.client.model.Alert
import dosh.core.model.TransactionItem
import org.joda.time.format.DateTimeFormat

object TransactionMapper {

    /**
     * The pattern expects exactly three fractional-second digits and a trailing literal Z. The Z
     * is matched as text, not as a zone, so no time-zone conversion happens and the result is a
     * LocalDateTime. Joda formatters are immutable, so one instance serves every call.
     */
    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * Only BasicAlert2 and UrlActionButtonAlert are mapped. No alert, or any other alert subtype,
     * gives null instead of an error.
     */
    private fun toAlert(
        data: WalletTransactionDetails.Alert2?,
        deepLinkManager: DeepLinkManager,
    ): Alert? {
        return when (data) {
            is WalletTransactionDetails.BasicAlert2 -> {
                AlertMapper.toNullableBasicAlert(data = data.fragments().basicAlertDetails())
            }
            is WalletTransactionDetails.UrlActionButtonAlert -> {
                AlertMapper.toNullableUrlAlert(
                    data = data.fragments().urlAlertDetails(),
                    deepLinkManager = deepLinkManager,
                )
            }
            else -> null
        }
    }

    private fun toTransactionItem(
        data: GetWalletQuery.Result,
        deepLinkManager: DeepLinkManager,
    ): TransactionItem {
        // The icon is optional and reached through safe calls, while the amount chain is
        // dereferenced directly and so must be present.
        val imageDetails = data.fragments.walletTransactionDetails.icon()?.fragments()?.imageDetails()
        val moneyDetails = data.fragments.walletTransactionDetails.amount().fragments().moneyDetails()

        return TransactionItem(
            icon = ImageMapper.nullableImage(imageDetails),
            description = data.fragments.walletTransactionDetails.description(),
            isCashback = data.fragments.walletTransactionDetails.isCashback(),
            timestamp = formatter.parseLocalDateTime(
                data.fragments.walletTransactionDetails.timestamp()
            ),
            amount = MoneyDetailsMapper.toMoneyDetails(moneyDetails),
            alert = toAlert(
                data = data.fragments.walletTransactionDetails.alert(),
                deepLinkManager = deepLinkManager,
            ),
            status = TransactionStatusMapper.toTransactionStatus(data.fragments.walletTransactionDetails.status()),
            type = TransactionTypeMapper.toTransactionType(data.fragments.walletTransactionDetails.type())
        )
    }

    fun toTransactionItems(
        data: List<GetWalletQuery.Result>,
        deepLinkManager: DeepLinkManager,
    ): List<TransactionItem> {
        // The output keeps the input's order and length, and an empty list gives an empty list.
        return data.map {
            toTransactionItem(
                data = it,
                deepLinkManager = deepLinkManager,
            )
        }
    }
}
