/*
 * Shows a failed wallet transaction as one list row. The amount, date, message and icon views are
 * looked up once when the holder is created and reused on every bind. bind copies the timestamp,
 * amount and description from the wrapped transaction item into the text views. It then either
 * resets the icon to a local placeholder or starts a Glide load from the icon URL.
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
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener
import com.solsaren.client.ui.util.StringUtils

class FailedTransactionViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.FailedTransaction, TransactionsListener>(itemView) {

    private val amount: TextView = itemView.findViewById(R.id.amount)
    private val date: TextView = itemView.findViewById(R.id.date)
    private val message: TextView = itemView.findViewById(R.id.message)
    /**
     * clipToOutline makes the image draw only inside its view outline, so a shaped background also
     * clips the loaded picture.
     */
    private val image: ImageView = itemView.findViewById<ImageView>(R.id.image).apply {
        clipToOutline = true
    }

    override fun bind(wrapperItem: TransactionItemWrapper.FailedTransaction, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)

        date.text = StringUtils.formatDate(wrapperItem.transactionItem.timestamp)
        // When amount is null, the text is set to null, which a TextView shows as empty.
        amount.text = wrapperItem.transactionItem.amount?.display
        message.text = wrapperItem.transactionItem.description

        val icon = wrapperItem.transactionItem.icon
        when (icon) {
            null -> {
                // Clearing cancels any Glide load still pending from an earlier bind of this
                // recycled view, so an older icon cannot arrive and overwrite the placeholder.
                Glide.with(image).clear(image)
                // CENTER shows the placeholder drawable at its own size, without scaling.
                image.scaleType = ImageView.ScaleType.CENTER
                image.setImageResource(R.drawable.wallet_transaction_item_image_place_holder)
            }
            else -> {
                // The placeholder is shown while the load runs, and setScaleMode applies the
                // icon's own scaling mode to the request.
                Glide
                    .with(image)
                    .load(icon.url)
                    .apply(
                        RequestOptions.placeholderOf(R.drawable.wallet_transaction_item_image_place_holder)
                            .setScaleMode(icon.scalingMode)
                    )
                    .into(image)
            }
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): FailedTransactionViewHolder {
            return FailedTransactionViewHolder(layoutInflater.inflate(R.layout.wallet_transaction_failed_item, parent, false))
        }
    }
}
