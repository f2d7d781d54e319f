package com.solsaren.client.ui.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.slf4j.LoggerFactory

/**
 * Format a currency amount to the desired locale.
 */
class CurrencyFormatter {

    companion object {

        private val LOG = LoggerFactory.getLogger(CurrencyFormatter::class.java.simpleName)
        private const val DEFAULT_CURRENCY_CODE: String = "USD"
        private val DEFAULT_LOCALE = Locale.US

        private const val DEFAULT_DECIMAL_FRACTIONS = 2 // e.g 10.00

        /**
         * Use the amount and currency code to determine the appropriate output currency amount for a specific locale.
         *
         * @param amount A float representing the amount of currency.
         * @param currencyCode The currency code (i.e. USD, CLP)
         * @param locale Which language/region to use (en_US, es_CL)
         */
        fun getFormattedAmount(
            amount: Float,
            currencyCode: String = DEFAULT_CURRENCY_CODE,
            locale: Locale = DEFAULT_LOCALE
        ): String {
            // An unknown currency code throws IllegalArgumentException here, outside the try
            // below, so it reaches the caller.
            val currency = Currency.getInstance(currencyCode)
            // The locale decides separators and symbol placement, while the currency decides the
            // symbol and the digits.
            val defaultCurrencyFormatter = NumberFormat.getCurrencyInstance(locale)

            // Fraction digits follow the currency, e.g. 2 for USD and 0 for CLP, so a CLP amount
            // of 1500.6 prints without decimals.
            defaultCurrencyFormatter.maximumFractionDigits = currency.defaultFractionDigits
            defaultCurrencyFormatter.currency = currency

            // A failure to format returns an empty string instead of throwing.
            return try {
                defaultCurrencyFormatter.format(amount)
            } catch (e: IllegalArgumentException) {
                LOG.warn("Illegal argument exception when trying to format amount", e)
                ""
            }
        }

        /**
         * Formats a decimal amount as currency for the given locale.
         */
        fun formatAmount(amount: BigDecimal, locale: Locale = DEFAULT_LOCALE): String =
                NumberFormat.getCurrencyInstance(locale).format(amount)
    }
}
