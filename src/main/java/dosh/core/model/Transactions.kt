/*
 * Pairs one page of transaction items with the pagination that locates that page.
 */
package dosh.core.model

data class Transactions(
    val items: List<TransactionItem>,
    val pagination: Pagination
)
