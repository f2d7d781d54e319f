/*
 * Binds one favorited brand row in the feed: logo, title, heart button, an optional instant-offer
 * badge, and a details line that joins a colored offer count with additional info. bind restarts
 * the heart animation when the item asks for it, then picks the heart drawable from the favorite
 * state. It then either dims the row and hides its details when there are no offers, or builds the
 * details text. Heart and row clicks go to the FeedListener, and impressions come from the last
 * bound item. recycle cancels any running heart animation so it does not carry into the next bind.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.animation.AnimatorSet
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.resources.AppResources
import app.resources.LayoutIds
import app.resources.PluralResources

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.BrandInfoViewHolderHelperUtil
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

import app.ui.binding.FavoriteItemLayoutBinding

class FavoriteItemsViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.FavoritedItem, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FavoriteItemsViewHolder {
            return FavoriteItemsViewHolder(
                layoutInflater.inflate(
                    LayoutIds.favorite_item_layout,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Holds the running heart animation so a later bind or recycle can cancel it. It is null until
     * one starts and again after recycle.
     */
    private var animatorSet: AnimatorSet? = null
    private val binding = FavoriteItemLayoutBinding.bind(itemView)
    private val brandLogo: DoshLogoImageView = binding.logo
    private val locationDetails: TextView = binding.locationDetails
    private val unFavorite: ImageView = binding.favoriteButton
    private val name: TextView = binding.brandName
    private val instantOfferView: TextView = binding.instantOffer
    /**
     * Lazy because the theme lookup needs the context and only the offer-count span uses the
     * color. It is resolved once per holder.
     */
    private val primaryColor by lazy {
        PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.primary.nativeColor
    }

    /**
     * Styling that never varies per item is applied once here, not on every bind.
     */
    init {
        name.setTextColor { darkText }
        name.setTypeface(PoweredByDoshFontStyle.Bold)
        locationDetails.setTextColor { lightGray }
        locationDetails.setTypeface(PoweredByDoshFontStyle.Medium)
        instantOfferView.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * If a builder is given, the info (when present) is appended to it and the builder becomes the
     * text, so the line shows even when the info is null. Without a builder, the info alone is
     * shown. If both are null, the line is hidden. Example: a builder holding the count and
     * delimiter, plus info "Downtown", gives count, delimiter, then "Downtown", with only the
     * count colored.
     */
    private fun bindAdditionalDetails(
        additionalInfo: CharSequence?,
        builder: SpannableStringBuilder? = null
    ) {

        val additionalInfoApplied = builder
            ?.apply {
                additionalInfo?.let { append(it) }
                locationDetails.visible()
                locationDetails.text = this
            }
            ?: additionalInfo
                ?.also {
                    locationDetails.visible()
                    locationDetails.text = it
                }
        // This is null only when both the builder and additionalInfo are null.
        if (additionalInfoApplied == null) {
            locationDetails.gone()
        }
    }

    /**
     * The icon is set again each time the badge is shown, because holders are reused across items.
     */
    private fun bindInstantOffer(hasInstantOffer: Boolean) = if (hasInstantOffer) {
        instantOfferView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            PoweredByDoshIconFactory.getInstantOfferIcon(instantOfferView.context), null, null, null
        )
        instantOfferView.visible()
    } else instantOfferView.gone()

    /**
     * With no logo the bitmap is cleared, so a reused holder does not keep showing the previous
     * brand's logo.
     */
    private fun bindLogo(source: Image?) = source
        ?.also { brandLogo.loadLogo(it) }
        ?: brandLogo.logo.setImageBitmap(null)

    private fun bindTitle(title: String?) = name.setText(title)

    override fun bind(wrapperItem: FeedItemWrapper.FavoritedItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        if (wrapperItem.item.shouldAnimate) {
            // The previous animator is cancelled before being replaced, so two animations never
            // drive the same heart view at once.
            animatorSet?.cancel()
            animatorSet = HeartAnimatorHelper.getHeartAnimatorSet(unFavorite).also { it.start() }
        }

        // Favorited items get the default heart. Others get a heart drawn with a translucent and a
        // solid medium gray.
        val drawable = if (wrapperItem.item.isFavorite) PoweredByDoshIconFactory.getHeart(itemView.context) else PoweredByDoshIconFactory.getHeart(
            itemView.context,
            PoweredByDoshCommonColors.GRAY_MEDIUM.copy(alpha = .2f),
            PoweredByDoshCommonColors.GRAY_MEDIUM
        )

        unFavorite.setImageDrawable(drawable)

        wrapperItem.item.let { cardItem ->

            bindLogo(cardItem.logo)
            bindTitle(cardItem.title)

            // Zero or negative offer counts dim the logo and title to half alpha and hide both the
            // details and the badge.
            if (cardItem.numberOfOffers < 1) {
                brandLogo.alpha = .5f
                name.setText(cardItem.title)
                name.alpha = .5f
                locationDetails.gone()
                instantOfferView.gone()
            } else {
                // Alphas are reset to 1 because a reused holder may have been dimmed by an earlier
                // item with no offers.
                brandLogo.alpha = 1f
                locationDetails.alpha = 1f
                locationDetails.visible()
                name.alpha = 1f
                bindInstantOffer(cardItem.hasInstantOffer)

                // This stays null unless the helper allows showing the count. In that case
                // bindAdditionalDetails gets the colored count as a prefix.
                var spannableStringBuilder: SpannableStringBuilder? = null
                with(BrandInfoViewHolderHelperUtil) {
                    if (shouldShowNumberOfOffers(cardItem.numberOfOffers)) {
                        spannableStringBuilder = SpannableStringBuilder().apply {
                            append(itemView.context.resources.getQuantityString(PluralResources.dosh_offers_count, cardItem.numberOfOffers, cardItem.numberOfOffers))
                            // The span is set before the delimiter is appended, and
                            // SPAN_INCLUSIVE_EXCLUSIVE does not grow over text added at its end,
                            // so only the count is colored.
                            setSpan(ForegroundColorSpan(primaryColor), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            if (shouldDelimiterAfterNumberOfOffers(cardItem.numberOfOffers, cardItem.additionalInfo)) {
                                append(itemView.context.getString(AppResources.offers_delimiter))
                            }
                        }
                    }

                }
                bindAdditionalDetails(cardItem.additionalInfo, spannableStringBuilder)
            }

            // A disabled view does not dispatch clicks, so the heart's click listener only fires
            // while the item is favorited.
            unFavorite.isEnabled = cardItem.isFavorite
            unFavorite.setOnClickListener {
                listener.onFavoriteSelected(cardItem.id, cardItem.title, wrapperItem.item.isFavorite)
            }

            itemView.setOnClickListener {
                listener.onFeedItemActionClicked(wrapperItem.item.action, null)
            }

            brandLogo.clipToOutline = true
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns one impression for the most recently bound item, or null when nothing has been
        // bound.
        return lastWrapperItem?.item?.let {
            return@let listOf(ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
        }
    }

    override fun recycle() {
        super.recycle()
        // The animator is cancelled and dropped so the next bind starts clean.
        animatorSet?.cancel()
        animatorSet = null
    }
}
