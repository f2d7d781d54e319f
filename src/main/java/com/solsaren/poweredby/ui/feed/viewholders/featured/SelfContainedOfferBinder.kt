/*
 * Binds one featured cash-back offer card. Title and description come from the feed item. The
 * promotion subtitle, countdown deadline and callout button come from the CashBackShop details
 * when the item carries them. initialize styles the text views, places the split guideline and
 * sizes the card. bind fills each item, delegating to bindExpiration and bindCallOut, which each
 * show or hide their own view. The locked check runs last in bind, so it overrides the visibility
 * that earlier steps set.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.solsaren.poweredby.ui.common.extensions.bindAsExpiration
import com.solsaren.poweredby.ui.common.extensions.bindAsPromotion
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibleText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.BorderUtil
import com.solsaren.client.ui.util.UiUtil

import dosh.core.SectionContentItem
import dosh.core.extensions.firstWord
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

import com.solsaren.client.R

class SelfContainedOfferBinder(itemView: View, calloutType: FeaturedItemCalloutViewHolder.CalloutType) :

    FeaturedOfferBinder(itemView, calloutType) {

    private val offerDeadline: TextView = itemView.findViewById(R.id.offerDeadline)
    private val imageViewBorder: View = itemView.findViewById(R.id.borderView)
    private val imageViewBorderTextView: TextView = itemView.findViewById(R.id.borderText)

    private val guidelineSplit: Guideline = itemView.findViewById(R.id.guidelineSplit)

    override fun initialize() {
        with(offerTitle) {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        with(offerSubtitle) {
            setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary)
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        with(offerDescription) {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        offerLogo.elevation = 10f

        with(guidelineSplit) {
            // The guideline sits at 80% of the width on small-width phones and at 73% otherwise.
            val guidePercent = if (UiUtil.isSmallWidthPhone(calloutButton.context)) 0.80f else 0.73f
            setGuidelinePercent(guidePercent)
        }

        // Item spans the phone width minus the horizontal margin on both sides
        itemView.apply {
            val params = layoutParams
            // The margin is truncated by toInt before doubling. For example, a converted width of
            // 1080 and a margin of 48.5 give 1080 - 48 * 2 = 984.
            params.width = getDp(UiUtil.phoneWidthToDp(context)) - (resources.getDimension(R.dimen.featuredItemHorizontalMargin).toInt() * 2)
            layoutParams = params
        }
    }

    override fun bind(item: FeaturedItemWrapper, listener: FeaturedItemAdapter.Listener) {
        val feed = item.item

        offerTitle.text = feed.title
        offerSubtitle.text = ""
        offerDescription.text = feed.description

        // shop is null for any details other than CashBackShop. cashBackShopDetails is then null
        // too, and it is also null when the shop has no fixed details.
        val shop = feed.details as? ContentFeedItemFeaturedDetails.CashBackShop
        val cashBackShopDetails = shop
            ?.takeIf { it.cashBack.cashBackFixedDetails != null }
            ?.cashBack
            ?.cashBackFixedDetails

        // A null argument hides the deadline.
        bindExpiration(cashBackShopDetails)

        // Clearing the subtitle here means a reused view shows no promotion from an earlier item
        // when this item has no fixed cash-back details.
        offerSubtitle.text = ""
        cashBackShopDetails?.let { details ->
            offerSubtitle.bindAsPromotion(details, item.locked)
        }
        loadLogo(feed.icon)
        loadBackground(feed.background, item.hasResponsiveBackground)

        bindCallOut(feed, shop, listener)

        handleItemClick(feed.action, feed.analytics, listener)
        // The border views are bound before the locked check, so that check can still hide them.
        BorderUtil.bindBorder(feed.border, imageViewBorder, imageViewBorderTextView, 13)

        // Locked items hide the deadline, callout and border even if the calls above made them
        // visible. Unlocked items keep whatever those calls set.
        if (item.locked) {
            lockedView.visible()
            offerDeadline.gone()
            calloutButton.gone()
            imageViewBorder.gone()
            imageViewBorderTextView.gone()
        } else {
            lockedView.gone()
        }
    }

    /**
     * The button is hidden when there are no shop details or the shop has no button. Otherwise a
     * click forwards the button's action together with the item's analytics.
     */
    private fun bindCallOut(
        wrapper: SectionContentItem.ContentFeedItemFeatured,
        shopDetails: ContentFeedItemFeaturedDetails.CashBackShop?,
        listener: FeaturedItemAdapter.Listener
    ) {
        val button = shopDetails?.button
        if (button == null) {
            calloutButton.gone()
            return
        }
        with(calloutButton) {
            // Small screens only have room for the first word of the label
            if (UiUtil.isSmallWidthPhone(context)) {
                // If accessibilityText or its text is null, the label is set to null.
                text = button.accessibilityText?.text?.firstWord()
            } else {
                setAccessibleText(button.accessibilityText, image = R.drawable.calloutArrow)
            }

            setOnClickListener {
                listener.onClicked(button.action, wrapper.analytics)
            }
            visible()
        }
    }

    /**
     * The deadline is shown only when the modifier is an amplified countdown whose getRemaining is
     * non-null. Null details, any other modifier or a null remaining value all hide it.
     */
    private fun bindExpiration(cashBackShopDetails: CashBackRepresentableDetails.CashBackFixedDetails?) {
        (cashBackShopDetails?.modifier as? CashBackAmplifiedDetails.CashBackAmplifiedCountDown)?.getRemaining()?.also {
            with(offerDeadline) {
                bindAsExpiration(it)
                visible()
            }
        } ?: offerDeadline.gone()
    }
}
