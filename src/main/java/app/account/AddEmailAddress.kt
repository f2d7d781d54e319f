/*
 * Request action carrying an email address to add to the profile.
 */
package app.account

class AddEmailAddress(val emailAddress: String) : UpdatingDataAction()
