/*
 * Formats money amounts as locale-specific currency strings, defaulting to US dollars in the US
 * locale. The number of fraction digits comes from the currency. A failed format is logged and
 * yields an empty string.
 */
package app.deeplink2

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CurrencyFormatter {

    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(CurrencyFormatter::class.java.simpleName)
        private val DEFAULT_LOCALE: Locale = Locale.US
        private const val DECIMAL_DIGITS = 2

        fun formatCurrency(amount: Float, currencyCode: String = "USD", locale: Locale = DEFAULT_LOCALE): String {
            // An unknown code throws here, before the try, so that error reaches the caller.
            val currency = Currency.getInstance(currencyCode)
            val formatter = NumberFormat.getCurrencyInstance(locale)
            // USD keeps 2 digits, so 3.456f in Locale.US prints as $3.46.
            formatter.maximumFractionDigits = currency.defaultFractionDigits
            formatter.currency = currency
            try {
                return formatter.format(amount)
            } catch (illegalArgumentException: IllegalArgumentException) {
                LOGGER.error("Illegal argument exception when trying to format amount", illegalArgumentException)
            }

            return ""
        }

        /**
         * Uses the locale's own currency and that formatter's default digits.
         */
        fun formatAmount(amount: BigDecimal, locale: Locale): String = NumberFormat.getCurrencyInstance(locale).format(amount)
    }
}
