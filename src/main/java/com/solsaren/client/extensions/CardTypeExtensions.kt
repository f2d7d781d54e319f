/*
 * Inserts a space into a card number before each of the card type's space positions.
 */
package com.solsaren.client.extensions

import com.braintreepayments.cardform.utils.CardType

fun CardType.format(number: String): String {

    val digits = number
    val builder = StringBuilder()
    var start = 0

    // Positions at or past the length are skipped, so a partial number gets no trailing space:
    // indices 4 and 8 on "123456" give "1234 56".
    spaceIndices
        .filter { it < digits.length }
        .forEach { end ->
            builder.append(digits.substring(start, end))
            builder.append(' ')
            start = end
        }

    builder.append(digits.substring(start, digits.length))

    return builder.toString()
}
