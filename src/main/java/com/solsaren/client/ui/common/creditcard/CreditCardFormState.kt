package com.solsaren.client.ui.common.creditcard

/**
 * Represents the current state of the credit card form.
 */
enum class CreditCardFormState {
    /** Denotes the form is in a state where the user is editing the card details. */
    EDIT_CARD_DETAILS,

    /** Denotes the form is in a state where the submit action is shown. */
    SHOW_SUBMIT
}
