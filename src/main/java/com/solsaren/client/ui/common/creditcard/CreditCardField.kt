package com.solsaren.client.ui.common.creditcard

/**
 * Used to identify a field in the credit card form.
 */
enum class CreditCardField {
    /** The credit card number. */
    NUMBER,

    /** The credit card expiration date. */
    EXPIRATION_DATE,

    /** The credit card CVV. */
    CVV,

    /** The credit card billing postal code. */
    ZIP_CODE
}
