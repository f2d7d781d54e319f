/*
 * Carries an Alert with a fixed phone-number message, and equality compares the alert.
 */
package account.errors

import com.solsaren.client.model.Alert

internal data class SignUpPhoneFailureException(val alert: Alert) :
    Exception("An error has occurred with the phone number given")
