/*
 * Wraps a transaction's descriptive text, which may be null.
 */
package dosh.core.model

data class TransactionInfo(
    val info: String?
)
