/*
 * Copies currency, amount, scale factor, display text, formatting locale and fiat flag from the
 * feed money fragment into the core MoneyDetails. The optional form returns null for null input.
 */
package app.mapper

import app.feed.MoneyDetails2
import dosh.core.model.MoneyDetails

object MoneyDetailsMapper {
    fun toMoneyDetails(data: MoneyDetails2): MoneyDetails {
        return MoneyDetails(
            currency = data.currency,
            amount = data.amount,
            scaleFactor = data.scaleFactor,
            display = data.display,
            formattingLocale = data.formattingLocale,
            isFiat = data.isFiat()
        )
    }

    fun optionalMoneyDetails(data: MoneyDetails2?): MoneyDetails? {
        return data?.let { toMoneyDetails(it) }
    }
}
