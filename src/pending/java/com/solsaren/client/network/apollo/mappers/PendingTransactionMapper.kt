package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.PendingTransaction
import app.graphql.GetWalletQuery
import org.joda.time.format.DateTimeFormat

object PendingTransactionMapper {
    /**
     * 'T' and 'Z' are quoted literals, so the trailing Z is matched as text, not read as a zone.
     * parseLocalDateTime keeps the clock fields as written, with no offset conversion.
     */
    val FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * A null list gives null and an empty list gives an empty list. The order is preserved.
     */
    fun from(data: List<GetWalletQuery.PendingTransaction>?): List<PendingTransaction>? {
        return data?.map {
            when (it) {
                is GetWalletQuery.AsWalletPendingDeposit -> from(it)
                is GetWalletQuery.AsWalletPendingWithdrawal -> from(it)
                else -> PendingTransaction() // unknown transaction type
            }
        }
    }

    /**
     * Joda throws IllegalArgumentException when the timestamp does not match FORMATTER, which
     * fails the whole list mapping.
     */
    private fun from(data: GetWalletQuery.AsWalletPendingDeposit): PendingTransaction.Deposit {
        return PendingTransaction.Deposit(
            icon = ImageMapper.fromNullable(data.icon()?.fragments()?.imageDetails()),
            amount = MoneyDetailsMapper.from(data.amount().fragments().moneyDetails()),
            description = data.description(),
            alert = AlertMapper.fromNullable(data.alert()?.fragments()?.basicAlertDetails()),
            time = FORMATTER.parseLocalDateTime(data.timestamp())
        )
    }

    private fun from(data: GetWalletQuery.AsWalletPendingWithdrawal): PendingTransaction.Withdrawal {
        return PendingTransaction.Withdrawal(
            icon = ImageMapper.fromNullable(data.icon()?.fragments()?.imageDetails()),
            amount = MoneyDetailsMapper.from(data.amount().fragments().moneyDetails()),
            description = data.description(),
            alert = AlertMapper.fromNullable(data.alert()?.fragments()?.basicAlertDetails()),
            time = FORMATTER.parseLocalDateTime(data.timestamp())
        )
    }
}
