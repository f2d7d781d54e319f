/*
 * Option ids written when a drop-down serializes. DropDownField returns the chosen option's id, so
 * serializedValue produces these strings and not the displayed labels.
 */
package com.solsaren.client.model.support

object DropDownFieldIds {
    /**
     * TROUBLE_LINKING_CARD and TROUBLE_UNLINKING_UPDATING_CARD are GalneRixIssue's two issue-type
     * options, at indexes 0 and 1.
     */
    const val TROUBLE_LINKING_CARD = "i_m_having_trouble_linking_my_debit/credit_card"
    const val TROUBLE_UNLINKING_UPDATING_CARD = "i_m_having_trouble_unlinking_or_updating_my_debit"
    /**
     * AMEX, MC and VISA are GalneRixIssue's card-type options, at indexes 0 to 2.
     */
    const val AMEX = "amex"
    const val MC = "mc"
    const val VISA = "visa"
    /**
     * REGISTRATION_ISSUE through OTHER_ISSUE are AccountIssue's five options, in this order.
     */
    const val REGISTRATION_ISSUE = "registration_issue"
    const val LOGIN_ISSUE = "login_issue"
    const val SMS_VERIFICATION_ISSUE = "sms_verification_issue"
    const val EMAIL_VERIFICATION_ISSUE = "email_verification_issue"
    const val OTHER_ISSUE = "other_issue"
    const val LACK_OF_OFFERS = "lack_of_offers"
    const val INACTIVITY = "inactivity"
    const val BAD_USER_EXPERIENCE = "bad_user_experience"
    const val CONCERNED_ABOUT_SECURITY = "concerned_about_security"
    const val NO_LONGER_INTERESTED = "no_longer_interested"
    /**
     * OTHER is a different value from OTHER_ISSUE, and AccountIssue uses OTHER_ISSUE.
     */
    const val OTHER = "other"
    const val ONLINE_OFFERS = "online_offers"
    const val NEARBY_OFFERS = "nearby_offers"
    const val CARD_LINKING = "card_linking"
    const val PROFILE = "profile"
    const val REGISTRATION = "registration"
    /**
     * Separators vary: this entry uses a slash, ONLINE and IN_STORE use hyphens, and the rest use
     * underscores.
     */
    const val BANK_PAYPAL_LINKING = "bank/paypal_linking"
    const val SEARCH = "search"
    const val ONLINE = "online-location"
    const val IN_STORE = "in-store-location"
    const val BANK_TRANSFER = "bank_transfer"
    const val PAYPAL = "paypal"
    const val VENMO = "venmo"
    const val LOG_IN = "log_in"
    const val CREDIT = "credit"
    const val DEBIT = "debit"
    const val NO_AVAILABLE_CREDIT_CARDS = "no_available_credit_cards"
    const val OTHER_TERMINATION_REQUEST = "other_termination_request"
    const val CHARITY = "charity"
    const val MAPS = "maps"
    const val WALLET = "wallet"
}
