/*
 * Drives the wallet transaction list. Each of ten TransactionItemWrapper subclasses is mapped to a
 * lambda that builds its view holder, and the generic base adapter chooses the builder by the
 * item's class. The context and listener go to the base adapter. The DeepLinkManager is kept only
 * to hand to the streak status holder. Item ids are stable and equal to the item's position.
 */
package com.solsaren.poweredby.ui.wallet

import android.content.Context
import android.view.ViewGroup
import com.solsaren.poweredby.ui.wallet.viewholder.FailedTransactionViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.LineSeparatorViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.PendingTransactionViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.StreakStatusViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.SucceedTransactionViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.TransactionInfoViewHolder
import dosh.core.deeplink.DeepLinkManager
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

public class TransactionAdapter(
    context: Context,
    private val deepLinkManager: DeepLinkManager,
    listener: TransactionsListener,
) : GenericAdapter<TransactionItemWrapper, TransactionsListener>(context, listener) {

    init {
        // This must be turned on before an observer is registered. RecyclerView then uses
        // getItemId to match items across data changes.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so inserting or removing an item shifts the ids of every
        // later item. For example, inserting at 0 makes the old item 0 report id 1.
        return position.toLong()
    }

    /**
     * Each lambda receives the parent ViewGroup and inflates through the base adapter's
     * layoutInflater, so every holder is created against the list it will live in.
     */
    override fun getViewHolderCreators(): Map<
        Class<out TransactionItemWrapper>,
        (viewGroup: ViewGroup) -> GenericViewHolder<out TransactionItemWrapper, out TransactionsListener>>
        = hashMapOf(
        Pair(TransactionItemWrapper.Pending::class.java) {
            PendingTransactionViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.LineSeparator::class.java) {
            LineSeparatorViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.Loading::class.java) {
            LoadingViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.SucceedTransaction::class.java) {
            SucceedTransactionViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.FailedTransaction::class.java) {
            FailedTransactionViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.Header::class.java) {
            HeaderViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.RecentHeader::class.java) {
            RecentHeaderViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.PendingHeader::class.java) {
            PendingHeaderViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.RewardSummaryInfo::class.java) {
            TransactionInfoViewHolder.createViewHolder(layoutInflater, it)
        },
        Pair(TransactionItemWrapper.StreakStatus::class.java) {
            // Only this holder needs the deep link manager, so it is passed in ahead of the
            // inflater and parent.
            StreakStatusViewHolder.createViewHolder(deepLinkManager, layoutInflater, it)
        },
    )
}
