package dosh.core.model

import dosh.core.utils.noOp

/**
 * Represents a method for validating user inputted card numbers and their related attributes
 *
 * @param isLinkingAllowed [Boolean] indicating if linking is allowed for this card number or not
 * @param minCardLength [Int] representing the minimum allowed card number length
 * @param maxCardLength [Int] representing the maximum allowed card number length
 * @param spaceIndices [List] of [Int]s identifying the locations of where a space character should be inserted into the card number during formatting
 * @param securityCodeLength [Int] representing the required length of the card number's security code
 * @param cardImageBase64 [Base64Image] representing the card's image
 * @param rejectionAlert [Alert] to display if the Card number does not match this configuration
 * @param rejectionAnalytics [UrlActionAnalytics] to send to the url shown when the card number matches this configuration,
 * but linking is not allowed
 */
data class DoshCardMatch(
    val isLinkingAllowed: Boolean = true,
    val minCardLength: Int = 16,
    val maxCardLength: Int = 16,
    val spaceIndices: List<Int> = listOf(4,8,12),
    val securityCodeLength: Int = 3,
    val cardImageBase64: Base64Image? = null,
    val rejectionAlert: Alert? = null,
    val rejectionAnalytics: UrlActionAnalytics? = null) {
    /**
     * Formats a given card number according to the [spaceIndices] specified for this [DoshCardMatch]
     *
     * @param number [String] - The card number to be formatted
     * @return `number`, with a space inserted at each index specified by [spaceIndices]
     */
    fun format(number: String): String {
        val formatter = StringBuilder()
        var start = 0
        // Indices at or past the end are dropped, so no trailing space is added. Example: "411111"
        // with [4,8,12] gives "4111 11". The indices must be ascending, or substring throws
        // because start passes end.
        val endIndices = spaceIndices.filter { it < number.length }
        endIndices.forEach { nextEnd ->
            formatter.append(number.substring(start, nextEnd))
            formatter.append(' ')
            start = nextEnd
        }
        formatter.append(number.substring(start, (number.length)))
        return formatter.toString()
    }

    /**
     * Determines whether the specified card number adheres to its identified configuration
     *
     * @param cardNumber [String] - The card number being matched
     * @return `true` if the card number matched its identified configuration, `false` otherwise
     */
    fun validate(cardNumber: String): Boolean {
        // Checked first because an empty string sums to 0 and would otherwise pass the Luhn check.
        if (cardNumber.isEmpty()) return false
        val length = cardNumber.length
        if (length < minCardLength || length > maxCardLength) return false
        // Throws IllegalArgumentException if the number contains a non-digit, such as a formatting
        // space.
        return isLuhnValid(cardNumber)
    }

    companion object {
        /**
         * Creates a new validation matcher for the given card number using the provided
         * [CardLinkConfiguration]
         *
         * @param cardNumber [String] - The card number to create a matcher for
         * @param configuration [CardLinkConfiguration] - The configurations to be matched
         * @return A validation matcher for the given card number
         */
        fun forCardNumber(cardNumber: String, configuration: CardLinkConfiguration): DoshCardMatch {
            val result = findMatch(cardNumber, configuration)

            val matchingRule = result.matchingRule
            var isLinkingAllowed = matchingRule?.isLinkingAllowed ?: true
            val securityCodeLength = matchingRule?.securityCodeLength ?: 3
            val cardImageBase64 = matchingRule?.cardImageBase64
            var rejectionAlert = matchingRule?.rejectionAlert
            var rejectionAnalytics = matchingRule?.rejectionAnalytics

            val matchingBIN = result.matchingBIN
            val minCardLength = matchingBIN?.minCardLength ?: 16
            val maxCardLength = matchingBIN?.maxCardLength ?: 16
            // Without a matching BIN no spaces are inserted, unlike the constructor's default of
            // [4, 8, 12].
            val spaceIndices = matchingBIN?.spaceIndices ?: emptyList()

            // A configured invalid card overrides the rejection details and blocks linking
            val invalidCard = result.invalidCard
            // An invalid card is only set when no rule matched, so the rule-derived values here
            // are already the defaults.
            if (invalidCard != null) {
                rejectionAlert = invalidCard.rejectionAlert
                rejectionAnalytics = invalidCard.rejectionAnalytics
                isLinkingAllowed = false
            }

            return DoshCardMatch(
                isLinkingAllowed,
                minCardLength,
                maxCardLength,
                spaceIndices,
                securityCodeLength,
                cardImageBase64,
                rejectionAlert,
                rejectionAnalytics)
        }

        private fun findMatch(cardNumber: String, configuration: CardLinkConfiguration): DoshCardMatchResult {
            var potentialMatch = false
            // Rules are tried in order and the first rule with a fully matching BIN wins, so rule
            // order decides overlaps.
            for (rule in configuration.rules) {
                var document: CardLinkConfiguration.Rule.BIN? = null
                for (bin in rule.bins) {
                    when (bin.match(cardNumber)) {
                        CardLinkConfiguration.Rule.BINMatch.FULL_MATCH -> {
                            document = bin
                            // Only the first fully matching BIN in a rule is used.
                            break
                        }
                        // A prefix that might still match keeps the invalid card from applying
                        // while the number is still being typed.
                        CardLinkConfiguration.Rule.BINMatch.MIGHT_MATCH -> potentialMatch = true
                        else -> noOp()
                    }
                }
                if (document != null) {
                    // Found an exact match
                    return DoshCardMatchResult(rule, document, false, null)
                }
            }
            // Nothing matched and nothing might match: the configured invalid card applies
            val invalidCard = if (potentialMatch) null else configuration.invalidCard
            return DoshCardMatchResult(null, null, potentialMatch, invalidCard)
        }

        /**
         * Checks the given card number against the Luhn checksum
         *
         * @throws IllegalArgumentException if the card number contains a non-digit character
         */
        fun isLuhnValid(cardNumber: String): Boolean {
            return cardNumber.reversed()
                .foldIndexed(0) { pos, acc, digit ->
                    if (!digit.isDigit()) throw IllegalArgumentException("Not a digit: '%s'".format(digit))
                    val d = Character.digit(digit, 10)
                    // Position 0 is the rightmost (check) digit and is added as is. Every other
                    // digit is doubled, and d * 2 % 10 + d / 5 gives the digit sum of 2d. Example:
                    // d = 7 gives 4 + 1 = 5, the digit sum of 14.
                    if (pos % 2 == 0) acc + d else acc + d * 2 % 10 + d / 5
                } % 10 == 0
        }
    }
    /**
     * Rule and BIN are either both set or both null.
     */
    private data class DoshCardMatchResult(val matchingRule: CardLinkConfiguration.Rule?,
                                           val matchingBIN: CardLinkConfiguration.Rule.BIN?,
                                           val potentialMatch: Boolean,
                                           val invalidCard: CardLinkConfiguration.InvalidCard?)
}
