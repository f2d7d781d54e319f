/*
 * Shows one new offer in a categories list. The holder is inflated once and styled once in init,
 * then filled by bind for each offer it is reused for. bind writes the formatted cash back and the
 * brand name, then loads the card image with Glide or clears the image when there is no card.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.PoweredByCardBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesListener
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesWrapper
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.AppResources
import app.resources.LayoutIds2

class NewOnDoshCategoriesCategoryViewHolder(itemView: View) : GenericViewHolder<OfferCategoriesWrapper.NewOffer, OfferCategoriesListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NewOnDoshCategoriesCategoryViewHolder {
            // With attachToRoot set to false, the view takes the parent's layout params but is not
            // added to the parent here.
            return NewOnDoshCategoriesCategoryViewHolder(layoutInflater.inflate(LayoutIds2.newOnDoshCard, parent, false))
        }
    }

    private val binding = PoweredByCardBinding.bind(itemView)

    private val image = binding.icon
    private val brandTitle = binding.label
    private val cashBack = binding.subtitle

    /**
     * Fonts, colours and the amount background do not depend on the offer, so they are applied
     * once per holder rather than in every bind.
     */
    init {
        cashBack.setTextColor { it.interactive }
        cashBack.setTypeface(PoweredByDoshFontStyle.Bold)
        brandTitle.setTypeface(PoweredByDoshFontStyle.Medium)

        binding.amount.apply {
            setTypeface(PoweredByDoshFontStyle.Bold)
            background = PoweredByDoshIconFactory.getPrimaryButtonBackground(context)
        }
    }

    override fun bind(wrapperItem: OfferCategoriesWrapper.NewOffer, listener: OfferCategoriesListener) {
        super.bind(wrapperItem, listener)

        val newOnDoshOffer = wrapperItem.newOnDoshOffer
        // The display string of cashBack is passed as the single format argument of the
        // cashBackFormat resource.
        cashBack.text = itemView.context.getString(AppResources.cashBackFormat, newOnDoshOffer.cashBack.display)
        brandTitle.text = newOnDoshOffer.brandName

        // The image load and accessibility text run only when the offer has a card; without one
        // both are cleared.
        newOnDoshOffer.card?.let { card ->
            image.setAccessibilityText(card.accessibilityText)
            // The scale mode comes from each card, so different images can be fitted differently.
            Glide.with(itemView.context)
                    .load(card.url)
                    .apply(RequestOptions().setScaleMode(card.scalingMode))
                    .into(image)
        } ?: run {
            // Clearing the Glide target cancels any load still pending from an earlier offer, so
            // that image cannot arrive after the row is rebound; the drawable and description are
            // then emptied as well.
            Glide.with(itemView.context).clear(image)
            image.setImageDrawable(null)
            image.contentDescription = null
        }
    }
}
