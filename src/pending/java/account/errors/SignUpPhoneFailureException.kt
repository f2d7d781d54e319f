package account.errors

import dosh.core.model.Alert

/**
 * As a data class, equality compares only the alert; the message text is always the same.
 */
internal data class SignUpPhoneFailureException(val alert: Alert) :
    Exception("An error has occurred with the phone number given")
