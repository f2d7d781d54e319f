/*
 * Closed set of account kinds, including a separate UNKNOWN constant.
 */
package com.solsaren.client.model

enum class AccountType {
    BANK,
    PAYPAL,
    PLAID,
    TOPUP,
    VENMO,
    UNKNOWN
}
