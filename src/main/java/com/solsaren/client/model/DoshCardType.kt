/*
 * Describes card brands by prefix regex, length range and security-code length, and uses them to
 * detect, validate and space-format card numbers. forCardNumber picks a brand; that brand's
 * validate checks length, then prefix, then Luhn, and its format inserts spaces at spaceIndices.
 */
package com.solsaren.client.model

import java.util.regex.Pattern

enum class DoshCardType constructor(val regex: String, val minCardLength: Int, val maxCardLength: Int, val securityCodeLength: Int) {

    /**
     * forCardNumber tries constants in declaration order, so these prefixes must stay ahead of
     * MASTERCARD, whose 5[1-5] also matches them.
     */
    VENMO("^(5143772)\\d*", 16, 16, 3),

    PAYPAL("^(520593|521853|558158|514377)\\d*", 16, 16, 3),

    VISA("^4\\d*", 16, 16, 3),

    MASTERCARD("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[0-1]|2720)\\d*", 16, 16, 3),

    AMEX("^3[47]\\d*", 15, 15, 4),

    UNKNOWN("\\d+", 12, 19, 3),

    EMPTY("^$", 12, 19, 3);

    val pattern: Pattern = Pattern.compile(regex)

    private val amexSpaceIndices = intArrayOf(4, 10)

    private val defaultSpaceIndices = intArrayOf(4, 8, 12)

    /**
     * AMEX splits 4-6-5, e.g. "123456789012345" becomes "1234 567890 12345"; the others use groups
     * of four.
     */
    val spaceIndices: IntArray by lazy { if (this == AMEX) amexSpaceIndices else defaultSpaceIndices }

    /**
     * Validates the given card number
     *
     * @return - true if valid, otherwise false
     */
    fun validate(cardNumber: String): Boolean = when {
        cardNumber.isEmpty() -> false
        (cardNumber.length in minCardLength..maxCardLength).not() -> false
        // The regex rejects non-digits, so isLuhnValid cannot throw when reached from here.
        pattern.matcher(cardNumber).matches().not() -> false
        else -> isLuhnValid(cardNumber)
    }

    /**
     * Formats the given card number to include spaces
     *
     * @return - Formatted card number string
     */
    fun format(number: String): String  {

        return StringBuilder()
            .let { sb ->

                var startIndex = 0

                // Break points beyond the string are dropped: "12345" gives "1234 5", while "1234"
                // gets no trailing space.
                spaceIndices
                    .filter { endIndex -> endIndex < number.length }
                    .forEach { endIndex ->
                        sb.append(number.substring(startIndex, endIndex))
                            .append(' ')
                        startIndex = endIndex
                    }

                sb.append(number.substring(startIndex, number.length))
                    .toString()
            }
    }

    companion object {

        /**
         * Given the string card number, determines the type of card
         *
         * @return - The type of card matching the given card number
         */
        fun forCardNumber(cardNumber: String): DoshCardType {
            // The first full match wins; input with any non-digit, such as an already spaced
            // number, matches nothing and falls back to EMPTY.
            for (cardType in DoshCardType.values())
                if (cardType.pattern.matcher(cardNumber).matches())
                    return cardType
            return DoshCardType.EMPTY
        }

        /* Function that calculates and returns whether the cardNumber is Luhn10 compliant. */
        fun isLuhnValid(cardNumber: String): Boolean {

            var sum1 = 0
            var sum2 = 0

            StringBuffer(cardNumber)
                .reverse()
                .toString()
                .forEachIndexed { i, char ->

                    if (Character.isDigit(char)) {
                        val digit = Character.digit(char, 10)

                        // After reversal, index 0 is the last digit, so even indices count as they
                        // are and odd ones are doubled.
                        if (i % 2 == 0) {
                            sum1 += digit
                        } else {
                            // Adds the doubled digit's digit sum: for 7, 14 % 10 = 4 plus 7 / 5 =
                            // 1 gives 5.
                            sum2 += digit * 2 % 10
                            sum2 += digit / 5
                        }
                    } else {
                        throw IllegalArgumentException(String.format("Not a digit: '%s'", char))
                    }
                }

            return (sum1 + sum2) % 10 == 0
        }
    }
}
