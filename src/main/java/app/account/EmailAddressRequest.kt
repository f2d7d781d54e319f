/*
 * Action carrying an email address, typed as an `UpdatingDataAction`.
 */
package app.account

class EmailAddressRequest(val emailAddress: String) : UpdatingDataAction()
