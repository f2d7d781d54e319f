/*
 * Describes a charity by id and title, with an optional icon and detail.
 */
package com.solsaren.client.model

data class Charity(
    val id: String,
    val icon: Image?,
    val title: String,
    val detail: String?
)
