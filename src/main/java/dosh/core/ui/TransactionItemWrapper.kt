/*
 * Models each kind of row in a transaction list as a subclass of one sealed type, so a caller can
 * branch over the rows exhaustively. Every subclass answers the two Differentiator checks the same
 * way: areItemsTheSame matches on the subclass alone, and areContentsTheSame also compares
 * whatever payload that subclass carries. As a result, two rows of one kind are treated as the
 * same item whose content may have changed.
 */
package dosh.core.ui

import dosh.core.model.PendingTransaction
import dosh.core.model.TransactionItem
import dosh.core.model.wallet.WalletStreakStatus
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class TransactionItemWrapper : Differentiator {
    class Header(
        val userName: String? = null,
        val userProfileImage: String? = null,
        val description: String? = null
    ) :
        TransactionItemWrapper() {
        /**
         * Header is not a data class, so its own equals is reference identity. Comparing the three
         * fields here lets two separately built headers with equal text and image count as
         * unchanged content, and nulls match because == on two nulls is true.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is Header &&
                instance.userName == userName &&
                instance.userProfileImage == userProfileImage &&
                instance.description == description

        /**
         * Any two Header instances count as the same item whatever their fields, so a changed name
         * shows up as changed content rather than as a new row.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Header
    }

    data class PendingHeader(
        val title: String?
    ) : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is PendingHeader && instance.title == title

        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is PendingHeader
    }

    data class RecentHeader(
        val title: String?
    ) : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is RecentHeader && instance.title == title

        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is RecentHeader
    }

    /**
     * Loading holds no state, so any two instances pass both checks; LineSeparator and
     * DashSeparator behave the same way.
     */
    class Loading : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean = instance is Loading

        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Loading
    }

    class Pending(val pendingTransaction: PendingTransaction) : TransactionItemWrapper() {
        /**
         * Content equality here rests on PendingTransaction's own equals.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is Pending && instance.pendingTransaction == pendingTransaction

        /**
         * Because identity is by type only, two Pending rows holding different transactions still
         * count as the same item and differ only in content.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Pending
    }

    class SucceedTransaction(val transactionItem: TransactionItem) : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is SucceedTransaction && instance.transactionItem == transactionItem

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is SucceedTransaction
    }

    class FailedTransaction(val transactionItem: TransactionItem) : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is FailedTransaction && instance.transactionItem == transactionItem

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is FailedTransaction
    }

    class LineSeparator : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is LineSeparator

        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is LineSeparator
    }

    class DashSeparator : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is DashSeparator

        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is DashSeparator
    }

    /**
     * Refer is a data class, so its generated equals already compares payout; this check repeats
     * that comparison after requiring the Refer type.
     */
    data class Refer(val payout: String) : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is Refer && instance.payout == payout

        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Refer
    }

    class RewardSummaryInfo(val info: String?) : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is RewardSummaryInfo && instance.info == info

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is RewardSummaryInfo
    }

    /**
     * walletStreakStatus is compared with ==, so a changed streak status is reported as changed
     * content for the one StreakStatus item.
     */
    data class StreakStatus(val walletStreakStatus: WalletStreakStatus) : TransactionItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is StreakStatus && instance.walletStreakStatus == walletStreakStatus

        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is StreakStatus
    }
}
