/*
 * Holds a paging token plus whether another page follows it.
 */
package com.solsaren.client.model

data class Pagination(val token: String, val hasNextPage: Boolean)
