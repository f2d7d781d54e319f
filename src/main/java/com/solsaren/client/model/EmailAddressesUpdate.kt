/*
 * Bundles a list of email addresses with an accompanying Toast.
 */
package com.solsaren.client.model

data class EmailAddressesUpdate (
    val emails : List<EmailAddress>,
    val toast: Toast
)
