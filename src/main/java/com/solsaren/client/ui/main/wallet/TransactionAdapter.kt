/*
 * Supplies the wallet transaction list's GenericAdapter with a factory for each row type.
 * getViewHolderCreators maps ten TransactionItemWrapper subclasses to lambdas. These cover
 * transactions, headers, separators, loading and footer rows, and each builds the matching view
 * holder from the parent ViewGroup and the inherited layoutInflater. Keys are exact Class objects,
 * so a class lookup matches only these ten types and not further subclasses of them.
 */
package com.solsaren.client.ui.main.wallet

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.DashSeparator
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.FailedTransaction
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.Footer
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.Header
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.LineSeparator
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.Loading
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.Pending
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.PendingHeader
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.RecentHeader
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper.SucceedTransaction
import com.solsaren.client.ui.main.wallet.viewholder.DashSeparatorViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.FailedTransactionViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.FooterViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.HeaderViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.LineSeparatorViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.LoadingViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.PendingHeaderViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.PendingTransactionViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.RecentHeaderViewHolder
import com.solsaren.client.ui.main.wallet.viewholder.SucceedTransactionViewHolder
import java.util.HashMap

/**
 * Context and listener go straight to GenericAdapter; this subclass adds no fields of its own.
 */
class TransactionAdapter(
    context: Context,
    listener: TransactionsListener
) : GenericAdapter<TransactionItemWrapper, TransactionsListener>(context, listener) {

    /**
     * Each call builds a new HashMap, and nothing is cached between calls.
     */
    override fun getViewHolderCreators(): Map<Class<out TransactionItemWrapper>, (group: ViewGroup) -> GenericViewHolder<out TransactionItemWrapper, out TransactionsListener>> {
            // Each value takes the parent ViewGroup and returns a holder typed with
            // out-projections, so holders for different item types fit in one map.
            val viewCreators = HashMap<Class<out TransactionItemWrapper>, (group: ViewGroup) -> GenericViewHolder<out TransactionItemWrapper, out TransactionsListener>>()
            // The lambda reads layoutInflater when it runs, not when the map is built, so the
            // inflater used is whichever one is current at holder creation.
            viewCreators[Pending::class.java] = { parent ->
                PendingTransactionViewHolder.createViewHolder(layoutInflater, parent)
            }
            viewCreators[DashSeparator::class.java] = { parent ->
                DashSeparatorViewHolder.createViewHolder(layoutInflater, parent)
            }
            viewCreators[LineSeparator::class.java] = { parent ->
                LineSeparatorViewHolder.createViewHolder(layoutInflater, parent)
            }
            // Non-transaction rows such as Loading, Header and Footer need entries as well; any
            // item type left out has no creator in this map.
            viewCreators[Loading::class.java] = { parent ->
                LoadingViewHolder.createViewHolder(layoutInflater, parent)
            }
            // Succeeded and failed transactions are separate classes with separate holders, so
            // each outcome is built by its own holder.
            viewCreators[SucceedTransaction::class.java] = { parent ->
                SucceedTransactionViewHolder.createViewHolder(layoutInflater, parent)
            }
            viewCreators[FailedTransaction::class.java] = { parent ->
                FailedTransactionViewHolder.createViewHolder(layoutInflater, parent)
            }
            viewCreators[Header::class.java] = { parent ->
                HeaderViewHolder.createViewHolder(layoutInflater, parent)
            }
            // Recent and pending sections each get a distinct header class, keyed apart from the
            // generic Header.
            viewCreators[RecentHeader::class.java] = { parent ->
                RecentHeaderViewHolder.createViewHolder(layoutInflater, parent)
            }
            viewCreators[PendingHeader::class.java] = { parent ->
                PendingHeaderViewHolder.createViewHolder(layoutInflater, parent)
            }
            viewCreators[Footer::class.java] = { parent ->
                FooterViewHolder.createViewHolder(layoutInflater, parent)
            }

            // Insertion order plays no part because HashMap keeps none; only the class-to-creator
            // pairing counts.
            return viewCreators
        }
}
