/*
 * Copies money details into Balance and widens amount and scale factor to Long. The nullable
 * variant maps null to null.
 */
package app.mapping2

import app.feed.MoneyDetails2
import dosh.core.model.wallet.Balance

object BalanceMapper {

    fun toBalance(data: MoneyDetails2): Balance =
        Balance(
            currency = data.currency,
            amount = data.amount.toLong(),
            scaleFactor = data.scaleFactor.toLong(),
            display = data.display,
            formattingLocale = data.formattingLocale
        )

    fun toNullableBalance(data: MoneyDetails2?): Balance? =
        data?.let { toBalance(it) }
}
