/*
 * Shows one offer category as a card with its title and an optional logo. create inflates the card
 * layout without attaching it to the parent, the init block styles the title once per holder, and
 * bind refills the text and logo each time the holder is given another Category item.
 */
package com.solsaren.poweredby.ui.offers.nearby.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder
import app.ui.binding.LogoCardBinding

class OfferCategoriesCategoryViewHolder(itemView: View) : GenericViewHolder<OfferCategoriesWrapper.Category, OfferCategoriesListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): OfferCategoriesCategoryViewHolder {
            return OfferCategoriesCategoryViewHolder(layoutInflater.inflate(LayoutIds2.categoryCard, parent, false))
        }
    }

    private val binding = LogoCardBinding.bind(itemView)

    private val cardView: CardView = binding.card
    private val logoView: DoshLogoImageView = binding.image

    private val categoryText: TextView = binding.categoryText

    init {
        categoryText.setTextColor { primary }
        categoryText.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun bind(wrapperItem: OfferCategoriesWrapper.Category, listener: OfferCategoriesListener) {
        super.bind(wrapperItem, listener)
        cardView.visible()
        val category = wrapperItem.category
        categoryText.text = category.title
        // INVISIBLE rather than GONE keeps the logo's space, so cards with and without a banner
        // keep the same layout.
        logoView.visibility = if (category.banner != null) View.VISIBLE else View.INVISIBLE
        // The banner's scaling mode is converted to the core Image enum by constant name; valueOf
        // throws IllegalArgumentException if the core enum has no constant with that name.
        category.banner?.let { logoView.loadLogo(dosh.core.model.Image(it.url, dosh.core.model.Image.ScalingMode.valueOf(it.scalingMode.name))) }
    }

}
