/*
 * Holds the numeric ids that the form builders pass as the id of each TextField, DropDownField,
 * DateField, AmountField or PhoneNumberField, grouped by the form that uses them. The shared
 * group, such as SUBJECT and DESCRIPTION, is reused by several builders.
 */
package com.solsaren.client.model.support

/**
 * Every value here is above Int.MAX_VALUE (2147483647), so the constants must be Long and need the
 * L suffix.
 */
object FieldIds {

    // shared
    const val DESCRIPTION = 360008239833L
    const val SUBJECT = 360008239813L
    const val EMAIL = 360008595454L
    const val MOBILE = 360008521733L

    // MISSING CASHBACK
    const val DEBIT_CREDIT = 360008942294L
    const val CARD_TYPE = 360010489753L
    const val CREDIT_CARD_LAST_FOUR = 360012541734L
    /**
     * MissingCashback also passes this id to DynamicForm as merchantListId.
     */
    const val NEARBY_MERCHANTS = 360008472653L
    const val OTHER = 360008472713L
    const val TRANSACTION_TYPE = 1500004334841L
    const val ADDRESS_OF_MERCHANT = 360010559674L
    const val POSTAL_CODE = 360012508993L
    const val TRANSACTION_DATE = 360008474413L
    const val TRANSACTION_AMOUNT = 360010559974L

    // TRANSFER_ISSUE
    const val WITHDRAWAL_TYPE = 360008522173L

    // CHANGE_PHONE_NUMBER
    const val NEW_PHONE_NUMBER = 360012160373L

    // TERMINATE ACCOUNT
    const val TERMINATION_REASON = 360010950333L

    // ACCOUNT_ISSUE
    const val ACCOUNT_RELATED = 360010080893L

    // FOUND_BUG
    const val BUGS = 360010202714L

    // MISSING_REFERRAL
    const val NAME_OF_REFERRED = 360010157534L
    const val EMAIL_OF_REFERRED = 360010157554L
    const val PHONE_NUMBER_OF_REFERRED_USER = 360010079013L

    // CARD_LINKING
    const val CARD_LINKING_ISSUE_TYPE = 360010128633L

    // travel issues
    const val HOTEL_NAME = 360019805453L
    const val CONFIRMATION_BOOK_NUMBER = 360019808794L
    const val CHECK_IN_DATE = 360019808814L
    const val CHECK_OUT_DATE = 360019805433L
}
