/*
 * Binds a featured promo into the same callout layout that offers use. After the base binding,
 * handleItemClick sets the row click and handleDetails fills the callout from the promo's details
 * subtype. A callout shows a button with its own action and a subtitle. A cash-back promo shows
 * the cashback as the title, a fixed cash back label and an optional preface line. When details is
 * null, handleDetails changes no callout views.
 */
package com.solsaren.client.ui.main.offers.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible

class FeaturedPromoViewHolder(itemView: View) : FeaturedBaseViewHolder<BannerWrapper.Promo>(itemView) {
    override fun bind(wrapperItem: BannerWrapper.Promo, listener: BannerAdapter.BannerListener) {
        super.bind(wrapperItem, listener)

        val promo = wrapperItem.promo
        handleItemClick(promo, listener)
        handleDetails(promo, listener)
    }

    /**
     * A null action removes any row handler left by an earlier bind, so clicking a reused row does
     * nothing.
     */
    private fun handleItemClick(promo: FeaturedContent.AsPromo, listener: BannerAdapter.BannerListener) {
        promo.action?.let { action ->
            itemView.setOnClickListener { listener.onPromoActionClicked(promo, action) }
        } ?: run {
            itemView.setOnClickListener(null)
        }
    }

    private fun handleDetails(promo: FeaturedContent.AsPromo, listener: BannerAdapter.BannerListener) {
        promo.details?.apply {
            val details = this
            when (details) {
                is FeaturedContent.PromoDetails.AsCallout -> {
                    // Passing zero for all four positions removes any compound drawables, so the
                    // button shows only its text.
                    calloutButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    // The button fires its own action from details.button, which is separate from
                    // the row's promo.action, so the two can lead to different places.
                    calloutButton.setOnClickListener {
                        listener.onPromoActionClicked(promo, details.button.action)
                    }
                    calloutButton.text = details.button.title
                    calloutSubtitle.text = details.subtitle

                    calloutButton.visible()
                    calloutSubtitle.visible()
                    calloutTitle.gone()
                    calloutPreface.gone()
                }
                is FeaturedContent.PromoDetails.AsCashBack -> {
                    calloutTitle.text = details.cashback.display
                    calloutSubtitle.text = itemView.context.getString(R.string.cash_back)

                    // The preface is optional. When it is null the view is hidden, so a reused row
                    // does not keep an older preface.
                    details.cashbackPreface?.let {
                        calloutPreface.text = it
                        calloutPreface.visible()
                    } ?: run {
                        calloutPreface.gone()
                    }

                    // These visibility calls are the reverse of the callout branch: here the title
                    // and subtitle show and the button is hidden.
                    calloutTitle.visible()
                    calloutSubtitle.visible()
                    calloutButton.gone()
                }
            }
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FeaturedPromoViewHolder {
            return FeaturedPromoViewHolder(FeaturedBaseViewHolder.createLayout(layoutInflater, parent))
        }
    }
}
