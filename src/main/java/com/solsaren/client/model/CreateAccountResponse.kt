/*
 * Result of creating an account: user id, temporary password, optional toast.
 */
package com.solsaren.client.model

data class CreateAccountResponse(
    val userId: String,
    val temporaryPassword: String,
    val toast: Toast?
)
