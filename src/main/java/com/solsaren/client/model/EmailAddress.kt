/*
 * Holds one email address with its preferred and verified flags.
 */
package com.solsaren.client.model

data class EmailAddress (
    val email: String,
    val preferred: Boolean,
    val verified: Boolean
)
