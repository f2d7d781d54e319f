/*
 * Pairs a list of EmailAddress entries with an accompanying Toast.
 */
package dosh.core.model.user

import dosh.core.model.Toast

data class EmailAddressesUpdate(
                                  val emails: List<EmailAddress>,
                                  val toast: Toast
)
