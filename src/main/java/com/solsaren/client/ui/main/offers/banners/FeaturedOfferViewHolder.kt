/*
 * Binds a featured offer into a banner row built from the shared callout layout. bind runs the
 * base binding first, then sets the row click, the callout views and the merchant logo. A locked
 * offer sends both row and button clicks to onUnlockClicked and shows an Unlock button with the
 * cashback in the subtitle template. An unlocked offer shows the cashback as the title and opens
 * the offer on click.
 */
package com.solsaren.client.ui.main.offers.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible

class FeaturedOfferViewHolder(itemView: View) : FeaturedBaseViewHolder<BannerWrapper.Offer>(itemView) {
    override fun bind(wrapperItem: BannerWrapper.Offer, listener: BannerAdapter.BannerListener) {
        super.bind(wrapperItem, listener)

        // The handler is set again on every bind, so a reused row always acts on the offer it was
        // last bound to.
        itemView.setOnClickListener {
            if (wrapperItem.offer.details.locked) {
                listener.onUnlockClicked()
            } else {
                listener.onOfferClicked(wrapperItem.offer)
            }
        }

        loadDetails(wrapperItem.offer.details, listener)
        loadLogo(wrapperItem)
    }

    /**
     * With no logo the view is hidden rather than left alone, so a reused row never shows another
     * merchant's logo.
     */
    private fun loadLogo(wrapperItem: BannerWrapper.Offer) {
        wrapperItem.offer.merchant.logo?.let {
            offerLogo.visible()
            Glide.with(offerLogo)
                .load(it.url)
                .apply(RequestOptions.circleCropTransform()).into(offerLogo)
        } ?: run {
            offerLogo.gone()
        }
    }

    private fun loadDetails(details: FeaturedContent.OfferDetails, listener: BannerAdapter.BannerListener) {
        // Offers never use the preface, so it is hidden on every bind, whatever a previous bind
        // left.
        calloutPreface.gone()
        if (details.locked) {
            calloutTitle.gone()
            calloutButton.visible()
            calloutButton.setOnClickListener { listener.onUnlockClicked() }
            calloutButton.text = itemView.context.getString(R.string.unlock)
            // For example, a cashback display of "5%" is passed into the cash_back_template
            // string, because the title view that would show it is hidden here.
            calloutSubtitle.text = itemView.context.getString(R.string.cash_back_template, details.cashback.display)
        } else {
            calloutButton.gone()
            calloutTitle.visible()
            calloutTitle.text = details.cashback.display
            calloutSubtitle.text = itemView.context.getString(R.string.cash_back)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FeaturedOfferViewHolder {
            return FeaturedOfferViewHolder(FeaturedBaseViewHolder.createLayout(layoutInflater, parent))
        }
    }
}
