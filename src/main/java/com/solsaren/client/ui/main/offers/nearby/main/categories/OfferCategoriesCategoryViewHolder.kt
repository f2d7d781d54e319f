/*
 * Shows one offer category as a card with its title and banner image. create inflates the card
 * layout. The constructor looks up the card, image and text views once, and bind fills them from
 * the wrapped category on every use of the holder.
 */
package com.solsaren.client.ui.main.offers.nearby.main.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class OfferCategoriesCategoryViewHolder(itemView: View) : GenericViewHolder<OfferCategoriesWrapper.Category, OfferCategoriesListener>(itemView) {
    private val cardView = itemView.findViewById<CardView>(R.id.card)
    private val imageView = itemView.findViewById<ImageView>(R.id.image)
    private val categoryText = itemView.findViewById<TextView>(R.id.categoryText)

    override fun bind(wrapperItem: OfferCategoriesWrapper.Category, listener: OfferCategoriesListener) {
        super.bind(wrapperItem, listener)

        // Runs on every bind, so a reused holder always shows its card whatever state it was left
        // in.
        cardView.visible()

        val wrapper = wrapperItem
        val categoryItem = wrapper.category
        categoryText.text = categoryItem.title

        // The banner's URL and scalingMode both feed the Glide request. into(imageView) replaces
        // any earlier request on that view, so a reused holder does not show the previous
        // category's image.
        val banner = categoryItem.banner
        Glide.with(itemView.context)
                .load(banner.url)
                .apply(RequestOptions().setScaleMode(banner.scalingMode))
                .into(imageView)
    }

    companion object {
        /**
         * attachToRoot is false because the list attaches the item view itself. The parent is
         * still passed so the layout's own size attributes apply.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OfferCategoriesCategoryViewHolder {
            return OfferCategoriesCategoryViewHolder(
                    layoutInflater.inflate(R.layout.category_card, parent, false)
            )
        }
    }
}
