/*
 * Describes how card linking is configured: rules tied to BIN prefixes, the alert and analytics
 * for an invalid card, and terms text. Each Rule carries BIN matchers whose match compares a typed
 * card number with a prefix or range and answers FULL_MATCH, MIGHT_MATCH or NO_MATCH. This lets a
 * partly typed number stay undecided until enough digits arrive. Range works on numeric values,
 * while Single compares strings.
 */
package dosh.core.model

import dosh.core.utils.noOp
import kotlin.math.pow

/**
 * Represents the Card Link configuration
 */
class CardLinkConfiguration(
    val rules: List<Rule>,
    val invalidCard: InvalidCard,
    val terms: Terms
) {
    data class Rule(
        val bins: List<BIN>,
        val isLinkingAllowed: Boolean,
        val cardImageBase64: Base64Image?,
        val securityCodeLength: Int,
        val rejectionAlert: Alert?,
        val rejectionAnalytics: UrlActionAnalytics?
    ) {
        /**
         * Base for prefix matchers; it also carries card length bounds and space positions, which
         * match itself does not read.
         */
        sealed class BIN(
            val minCardLength: Int,
            val maxCardLength: Int,
            val spaceIndices: List<Int>
        ) {
            /**
             * Facilitates matching card numbers with BIN ranges. A partial card shorter than the BIN
             * is expanded to every number it could become and compared against the range.
             */
            internal class Range(
                val binStart: String,
                val binEnd: String,
                minCardLength: Int,
                maxCardLength: Int,
                spaceIndices: List<Int>
            ) :
                BIN(minCardLength = minCardLength, maxCardLength = maxCardLength, spaceIndices = spaceIndices) {
                /**
                 * Empty input might still match anything. Short input is widened to every number
                 * it could grow into: with binStart "400000", binEnd "449999" and input "4", the
                 * span 400000..499999 overlaps the range without fitting inside it, so the result
                 * is MIGHT_MATCH, while "44" gives 440000..449999 and FULL_MATCH.
                 */
                override fun match(cardNumber: String): BINMatch {
                    if (cardNumber.isEmpty()) {
                        return BINMatch.MIGHT_MATCH
                    }

                    val digitLength: Int
                    val validRange: IntRange

                    try {
                        digitLength = binStart.length
                        // Non-numeric bounds make this BIN unmatchable rather than throwing.
                        validRange = IntRange(binStart.toInt(), binEnd.toInt())
                    } catch (e: NumberFormatException) {
                        return BINMatch.NO_MATCH
                    }

                    if (cardNumber.length < digitLength) {
                        // Expand card number and compare
                        try {
                            val cardPrefixNumber = cardNumber.toInt()
                            val remainingCharCount = binEnd.length - cardNumber.length
                            // Pads the prefix with zeros up to the BIN width: two typed digits
                            // against six-digit bounds give a factor of 10000.
                            val factor = 10.0.pow(remainingCharCount.toDouble()).toInt()
                            val minPotentialNumber = factor * cardPrefixNumber
                            val maxPotentialNumber = (cardPrefixNumber + 1) * factor - 1

                            val potentialRange = IntRange(minPotentialNumber, maxPotentialNumber)
                            if (minPotentialNumber >= validRange.first && maxPotentialNumber <= validRange.last) {
                                return BINMatch.FULL_MATCH
                            } else {
                                try {
                                    // Reached only when the span is not wholly inside the range;
                                    // any overlap means later digits could still land in range.
                                    val bothRanges = validRange intersect potentialRange

                                    return if (bothRanges.isNotEmpty()) {
                                        BINMatch.MIGHT_MATCH
                                    } else {
                                        BINMatch.NO_MATCH
                                    }
                                } catch (e: IllegalArgumentException) {
                                    noOp()
                                }
                            }
                        } catch (e: NumberFormatException) {
                            return BINMatch.NO_MATCH
                        }
                    }

                    // Input at least as long as the BIN is judged on its first digitLength
                    // characters only, so "4532015112830366" checks 453201; a non-digit there,
                    // such as a space, gives NO_MATCH.
                    try {
                        val truncatedNumber = cardNumber.substring(0, digitLength)
                        val truncatedNumericValue = truncatedNumber.toInt()
                        return if (validRange.contains(truncatedNumericValue)) BINMatch.FULL_MATCH else BINMatch.NO_MATCH
                    } catch (e: NumberFormatException) {
                        return BINMatch.NO_MATCH
                    }
                }
            }

            /**
             * Facilitates matching card numbers with a BIN exactly. A partial can be considered
             * if it could potentially match the full BIN.
             */
            internal class Single(
                private val bin: String,
                minCardLength: Int,
                maxCardLength: Int,
                spaceIndices: List<Int>
            ) :
                BIN(minCardLength = minCardLength, maxCardLength = maxCardLength, spaceIndices = spaceIndices) {
                /**
                 * Checking the full prefix first lets input longer than the BIN match before the
                 * reverse prefix test, which would reject it.
                 */
                override fun match(cardNumber: String): BINMatch {
                    // Input that starts with bin "4111" is FULL_MATCH, and input that starts the
                    // BIN stays MIGHT_MATCH. For example "411122" fully matches, "41" might match
                    // and "5" or "3411" doesn't.
                    if (cardNumber.isNotEmpty()) {
                        if (cardNumber.startsWith(bin)) {
                            return BINMatch.FULL_MATCH
                        }
                        if (!bin.startsWith(cardNumber)) {
                            return BINMatch.NO_MATCH
                        }
                    }
                    return BINMatch.MIGHT_MATCH
                }
            }

            /**
             * Both implementations answer MIGHT_MATCH for empty input, and FULL_MATCH or NO_MATCH
             * once the typed digits settle the outcome.
             */
            abstract fun match(cardNumber: String): BINMatch
        }

        /**
         * MIGHT_MATCH marks a consistent but incomplete prefix; FULL_MATCH and NO_MATCH are final
         * for the digits already typed.
         */
        enum class BINMatch {
            FULL_MATCH,
            MIGHT_MATCH,
            NO_MATCH
        }
    }

    data class InvalidCard(
        val rejectionAlert: Alert?,
        val rejectionAnalytics: UrlActionAnalytics?
    )

    data class Terms(
        val body: FormattedText
    )
}
