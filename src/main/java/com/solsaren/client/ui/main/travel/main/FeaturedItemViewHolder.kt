/*
 * Binds one featured travel item into a card: an image loaded through Glide with the item's own
 * scaling mode, the title, an optional description and the cash-back text. A tap passes the
 * wrapper and the card's adapter position to the listener given to bind.
 */
package com.solsaren.client.ui.main.travel.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

internal class FeaturedItemViewHolder(itemView: View) : GenericViewHolder<FeaturedItemsWrapper.Item, FeaturedItemsListener>(itemView) {
    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = FeaturedItemViewHolder(layoutInflater.inflate(R.layout.travel_featured_item, parent, false))
    }

    private val image = itemView.findViewById<ImageView>(R.id.image)
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val description = itemView.findViewById<TextView>(R.id.description)
    private val avgCashBack = itemView.findViewById<TextView>(R.id.avgCashBack)

    override fun bind(wrapperItem: FeaturedItemsWrapper.Item, listener: FeaturedItemsListener) {
        super.bind(wrapperItem, listener)

        // The click handler is replaced on every bind, and adapterPosition is read when the tap
        // happens. A recycled card therefore reports its current position, not the position it had
        // when bound.
        itemView.setOnClickListener {
            listener.onItemClicked(wrapperItem, adapterPosition)
        }
        Glide.with(itemView.context).load(wrapperItem.item.image?.url)
                .apply(RequestOptions().setScaleMode(wrapperItem.item.image?.scalingMode))
                .into(image)

        title.text = wrapperItem.item.title

        // A null description hides the view. The else branch is needed because recycled cards keep
        // the visibility left by the previous item.
        wrapperItem.item.description?.let {
            description.text = it
            description.visible()
        } ?: run {
            description.gone()
        }
        avgCashBack.text = wrapperItem.item.cashBack
    }
}
