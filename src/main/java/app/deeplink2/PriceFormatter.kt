/*
 * Formats prices as a currency symbol followed by the value rounded to a whole number with
 * grouping separators. A null price gives an empty string.
 */
package app.deeplink2

import dosh.core.Currency
import java.text.DecimalFormat
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object PriceFormatter {
    private val logger: Logger = LoggerFactory.getLogger(PriceFormatter::class.java)

    /**
     * DecimalFormat() takes its symbols from the default locale, so separators follow the device
     * setting.
     */
    private val currencyFormat = DecimalFormat().apply {
        isGroupingUsed = true
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }
    private val oneDecimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 1
        minimumFractionDigits = 0
        minimumIntegerDigits = 1
        isGroupingUsed = true
    }
    private val integerFormat = DecimalFormat().apply {
        isGroupingUsed = true
        maximumFractionDigits = 0
        minimumFractionDigits = 0
    }

    @JvmStatic
    fun formatPrice(currency: Currency, price: Number?): String {
        return if (price == null) {
            ""
        } else {
            var symbol = currency.symbol
            // A symbol of "usd" in any case becomes "$", so 1234.6 prints as "$1,235" in a
            // US-style locale.
            if ("usd".equals(symbol, ignoreCase = true)) {
                symbol = "$"
            }
            "$symbol${formatNumber(price)}"
        }
    }

    fun formatNumber(value: Number?): String? {
        return try {
            // Math.round rounds half up to a Long: 2.5 gives 3, and -2.5 gives -2.
            value?.toDouble()?.let { Math.round(it) }
                ?.let { integerFormat.format(it) }

        } catch (e: Exception) {
            logger.error("Could not format number: ", e)
            null
        }
    }
}
