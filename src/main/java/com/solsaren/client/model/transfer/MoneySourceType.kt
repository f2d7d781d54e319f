/*
 * Enumerates the three kinds of source a transfer's money can come from.
 */
package com.solsaren.client.model.transfer

enum class MoneySourceType {
    PAYPAL,
    BANK,
    VENMO
}
