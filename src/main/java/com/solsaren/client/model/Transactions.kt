/*
 * Bundles one list of TransactionItem values with the Pagination value alongside it.
 */
package com.solsaren.client.model

data class Transactions(val items: List<TransactionItem>, val pagination: Pagination)
