/*
 * Shows one succeeded transaction row. The factory inflates the item layout, and the constructor
 * looks up four child views once. bind then fills in the amount, description and formatted date,
 * and either loads the icon URL through Glide or falls back to a fixed placeholder drawable.
 */
package com.solsaren.client.ui.main.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper
import com.solsaren.client.ui.main.wallet.TransactionsListener
import com.solsaren.client.ui.util.StringUtils

class SucceedTransactionViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.SucceedTransaction, TransactionsListener>(itemView) {

	companion object {
		fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): SucceedTransactionViewHolder {
			val root = layoutInflater
					.inflate(R.layout.wallet_transaction_succeeded_item, parent, false)
			return SucceedTransactionViewHolder(root)
		}
	}

	/**
	 * findViewById yields a nullable type here, so a layout missing any of these ids leaves that
	 * field null and every ?. use below silently skips it. Despite its name, this field holds the
	 * amount view.
	 */
	private val title: TextView? = itemView.findViewById(R.id.amount)
	private val message: TextView? = itemView.findViewById(R.id.message)
	private val date: TextView? = itemView.findViewById(R.id.date)
	private val image: ImageView? = itemView.findViewById(R.id.image)

	init {
		// Clips the image to its background outline, so a shaped background also shapes the loaded
		// icon or the placeholder.
		image?.clipToOutline = true
	}


	internal override fun bind(wrapperItem: TransactionItemWrapper.SucceedTransaction, listener: TransactionsListener) {
		super.bind(wrapperItem, listener)

		title?.text = wrapperItem.transactionItem.amount?.display
		title?.setTextColor(ContextCompat.getColor(itemView.context, R.color.purple))
		message?.text = wrapperItem.transactionItem.description
		date?.text = StringUtils.formatDate(wrapperItem.transactionItem.timestamp)

		val icon = wrapperItem.transactionItem.icon

		if (icon == null) {
			// Cancels any Glide load still pending for this recycled view. Otherwise an icon
			// requested for an earlier row could arrive later and replace the placeholder set
			// below.
			image?.let { Glide.with(it).clear(it) }
			// CENTER draws the placeholder at its own size. In the Glide branch the scale mode
			// comes instead from the icon's scalingMode.
			image?.scaleType = ImageView.ScaleType.CENTER
			image?.setImageResource(R.drawable.wallet_transaction_item_image_place_holder)
		} else {
			image?.let {
				Glide.with(it)
						.load(icon.url)
						.apply(RequestOptions.placeholderOf(R.drawable.wallet_transaction_item_image_place_holder).setScaleMode(icon.scalingMode))
						.into(it)
			}
		}

	}
}
