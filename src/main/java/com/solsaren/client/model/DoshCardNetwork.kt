/*
 * Card networks: Visa, Mastercard, Amex, and a backtick-quoted $UNKNOWN entry.
 */
package com.solsaren.client.model

enum class DoshCardNetwork {
    VISA,
    MASTERCARD,
    AMEX,
    `$UNKNOWN`
}
