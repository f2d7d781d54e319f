/*
 * Response to delinking an account, carrying only that account's id.
 */
package com.solsaren.client.model

data class DelinkAccountResponse(
    val accountId: String
)
