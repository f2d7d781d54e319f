/*
 * Action carrying an email address for verification, typed as an `UpdatingDataAction`.
 */
package app.account

class EmailVerificationRequest(val emailAddress: String) : UpdatingDataAction()
