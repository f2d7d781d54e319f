/*
 * Enumerates four status values for a TransactionItem, with ordinals 0 through 3.
 */
package com.solsaren.client.model

enum class TransactionStatus {
    SUCCEEDED,
    PENDING,
    FAILED,
    UNKNOWN
}
