/*
 * Shows a pending deposit or withdrawal as a list row. The public bind checks which pending
 * transaction subtype is wrapped. It then passes that subtype's icon, amount, description and
 * local date-time to a private bind overload, which fills in the views. Every view reference is
 * nullable, so each update is skipped when the inflated layout lacks that view. Icon handling
 * follows the same pattern as the failed-transaction row: clear and show a placeholder when there
 * is no icon, or else load the icon URL with Glide.
 */
package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.model.Image
import com.solsaren.client.model.MoneyDetails
import com.solsaren.client.model.PendingTransaction
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener
import com.solsaren.client.ui.util.StringUtils
import org.joda.time.LocalDateTime

class PendingTransactionViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.Pending, TransactionsListener>(itemView) {

    /**
     * The amount is shown in the view with the amount id, held here as titlePill, and the
     * description is shown in the message view.
     */
    private val image: ImageView? = itemView.findViewById(R.id.image)
    private val titlePill: TextView? = itemView.findViewById(R.id.amount)
    private val text: TextView? = itemView.findViewById(R.id.message)
    private val date: TextView? = itemView.findViewById(R.id.date)

    /**
     * Outline clipping is set once at creation, not on each bind, because it does not depend on
     * the item.
     */
    init {
        image?.clipToOutline = true
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Pending, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        val pendingTransaction = wrapperItem.pendingTransaction
        // Both branches read the same four properties, but each needs the smart cast to its own
        // subtype to reach them.
        when (pendingTransaction) {
            is PendingTransaction.Deposit -> {
                bind(pendingTransaction.icon, pendingTransaction.amount, pendingTransaction.description, pendingTransaction.localDateTime)
            }
            is PendingTransaction.Withdrawal -> {
                bind(pendingTransaction.icon, pendingTransaction.amount, pendingTransaction.description, pendingTransaction.localDateTime)
            }
        }
    }

    /**
     * The amount and description are non-null here, unlike the failed row, so the text views
     * always receive real values.
     */
    private fun bind(icon: Image?, amount: MoneyDetails, description: String, localDateTime: LocalDateTime) {
        when (icon) {
            null -> {
                // Clearing stops a Glide load left over from an earlier bind, so a late result
                // cannot replace the placeholder.
                image?.let { Glide.with(it).clear(it) }
                image?.scaleType = ImageView.ScaleType.CENTER
                image?.setImageResource(R.drawable.wallet_transaction_item_image_place_holder)
            }
            else -> {
                image?.run {
                    Glide
                        .with(this)
                        .load(icon.url)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.wallet_transaction_item_image_place_holder)
                                .setScaleMode(icon.scalingMode)
                        )
                        .into(this)
                }
            }
        }
        // The text fields are set after the image step, so they are updated whichever icon branch
        // was taken.
        date?.text = StringUtils.formatDate(localDateTime)
        titlePill?.text = amount.display
        text?.text = description
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): PendingTransactionViewHolder {
            return PendingTransactionViewHolder(layoutInflater.inflate(R.layout.wallet_transaction_pending_item, parent, false))
        }
    }
}
