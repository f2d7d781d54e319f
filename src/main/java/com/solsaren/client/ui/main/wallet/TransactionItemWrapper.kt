/*
 * Wraps each wallet list row in a sealed hierarchy so a generic adapter can compare old and new
 * rows through Differentiator. Rows with no data of their own, such as headers, loading and
 * separators, compare by runtime class only. Rows that carry data compare their wrapped
 * transaction by equals. For those rows, areItemsTheSame delegates to areContentsTheSame, so "same
 * item" and "same content" mean the same thing.
 */
package com.solsaren.client.ui.main.wallet

import com.solsaren.client.model.PendingTransaction
import com.solsaren.client.model.TransactionItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class TransactionItemWrapper : Differentiator {

    // Items without own data match any item of the same kind.
    override fun areItemsTheSame(instance: Differentiator) = javaClass == instance.javaClass

    /**
     * Comparing javaClass means a Header never matches a Footer, but any two Header instances
     * always match.
     */
    override fun areContentsTheSame(instance: Differentiator) = javaClass == instance.javaClass

    class Header : TransactionItemWrapper()

    class PendingHeader : TransactionItemWrapper()

    class RecentHeader : TransactionItemWrapper()

    class Pending(val pendingTransaction: PendingTransaction) : TransactionItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Because identity is full equality, any change in the pending transaction makes the
            // old and new rows different items.
            return if (instance is Pending) areContentsTheSame(instance) else false
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return if (instance is Pending) pendingTransaction == instance.pendingTransaction else false
        }
    }

    class SucceedTransaction(val transactionItem: TransactionItem) : TransactionItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return if (instance is SucceedTransaction) areContentsTheSame(instance) else false
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return if (instance is SucceedTransaction) transactionItem == instance.transactionItem else false
        }
    }

    /**
     * This class is separate from SucceedTransaction, so the same TransactionItem wrapped as
     * succeeded and as failed never matches.
     */
    class FailedTransaction(val transactionItem: TransactionItem) : TransactionItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return if (instance is FailedTransaction) areContentsTheSame(instance) else false
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return if (instance is FailedTransaction) transactionItem == instance.transactionItem else false
        }
    }

    class Loading : TransactionItemWrapper()

    class LineSeparator : TransactionItemWrapper()

    class DashSeparator : TransactionItemWrapper()

    class Footer : TransactionItemWrapper()
}
