/*
 * Lists the Long id each builder passes as DynamicForm.id, one per support form. As with the field
 * ids, every value is beyond Int range, hence the Long type.
 */
package com.solsaren.client.model.support

object FormIds {

    const val MISSING_CASHBACK = 1500000761322L
    const val TRANSFER_ISSUE = 360000252194L
    const val PHONE_NUMBER_FORM = 360000451474L
    const val ACCOUNT_ISSUE = 360000245433L
    const val BUG = 360000252114L
    const val REFERRAL = 360000252214L
    const val CARD_LINKING_ISSUE = 360000333914L
    const val FRAUD = 360000245253L
    const val SUGGESTIONS = 360000245453L
    const val QUESTIONS = 360000371313L
    const val TERMINATION_REQUESTS = 360000651673L
    const val TRAVEL_ISSUES = 360001087373L
}
