/*
 * Binds a welcome-offer feed item into a card that shows either one selected offer or an
 * auto-scrolling strip of offer logos, plus an optional countdown, button and formatted sub-text.
 * bind() drives everything: it cancels any running countdown, restarts it from the expiration,
 * then shows or hides each section depending on which ui model fields are null. Every click
 * handler reports to the FeedListener. recycle() cancels the countdown, and impressions are read
 * from the logos view.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.BrandHeaderTitleTimerPillStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import app.ui.binding.WelcomeOfferBinding

import dosh.cae.event.ImpressionMetadata
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.DateTimeProvider

import java.util.concurrent.TimeUnit

import app.resources.LayoutIds

class WelcomeOfferViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.WelcomeOffer, FeedListener>(itemView) {

    /**
     * The binding is resolved once, and the child view fields below are taken from it at
     * construction.
     */
    private val binding = WelcomeOfferBinding.bind(itemView)

    private val countdownView = binding.countDown
    private val logosView = binding.logosView
    private val logosViewOverlay = binding.logosViewOverlay
    private val button = binding.button
    private val selectedOffer = binding.selectedOffer.root
    private val selectedOfferLogo = binding.selectedOffer.welcomeOfferBrandLogo
    private val selectedOfferName = binding.selectedOffer.welcomeOfferBrandName
    private val selectedOfferCashBack = binding.selectedOffer.welcomeOfferCashBackAmount
    private val selectedOfferStrikeCashBack = binding.selectedOffer.welcomeOfferCashBackStrikeAmount
    private val subText = binding.subText

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): WelcomeOfferViewHolder =
            WelcomeOfferViewHolder(
                layoutInflater.inflate(LayoutIds.welcomeOfferItem, parent, false)
            )
    }

    /**
     * Styling does not depend on item data, so it is applied once per holder; bind only changes
     * content and visibility.
     */
    init {
        countdownView.setTypeface(PoweredByDoshFontStyle.Medium)
        subText.setTextColor { it.mediumGray }
        subText.setTypeface(PoweredByDoshFontStyle.Regular)
        button.applyStyle(PrimaryButtonStyle())
        countdownView.applyStyle(BrandHeaderTitleTimerPillStyle)
    }

    /**
     * Tapping the overlay, not a single logo, fires the same buttonAction that the button uses.
     */
    private fun bindLogos(uiModel: WelcomeOfferUiModel, listener: FeedListener) {
        logosView.visible()
        logosView.offers = uiModel.offers
        logosView.impressionTrackerListener = listener
        logosView.startAutoScroll()
        logosViewOverlay.setOnClickListener {
            listener.onDeepLinkAction(uiModel.buttonAction)
        }
    }

    private fun bindSelectedOffer(offer: WelcomeOfferDetails, listener: FeedListener) {
        selectedOffer.visible()
        selectedOfferLogo.loadLogo(offer.image)
        selectedOfferName.text = offer.title
        // If cashBack or its modifier is null, null is assigned and the TextView shows no text.
        selectedOfferCashBack.text = offer.cashBack?.modifier?.cashBack?.getDetailsDisplay()
        selectedOfferStrikeCashBack.text = offer.cashBack?.getDetailsDisplay(false)
        // OR keeps the existing paint flags, and OR-ing the same flag again on a rebind changes
        // nothing.
        selectedOfferStrikeCashBack.paintFlags = (selectedOfferStrikeCashBack.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

        selectedOffer.setOnClickListener {
            listener.onDeepLinkAction(offer.action)
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.WelcomeOffer, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // Cancel the previous timer before doing anything else.
        countdownView.cancel()

        // Only render the timer when an expiration is set.
        wrapperItem.uiModel.expiration?.let { expiration ->
            val time =
                expiration.toDate().time - DateTimeProvider.getCurrentDateTime().toDate().time
            // time is the difference of the two .time values; for example, an expiration 30000
            // ahead of now passes 30000, and a past expiration passes a negative value unchanged.
            countdownView.visible()
            // Ticks once per second; when it finishes, the listener receives this ui model's id.
            countdownView.start(
                time,
                CountDownNotifier.getTicks(TimeUnit.SECONDS),
                true,
                { listener.onFeedSectionExpired(wrapperItem.uiModel.id) },
            )
        } ?: countdownView.gone()

        val selectedOffer = wrapperItem.uiModel.selectedOffer
        if (selectedOffer != null) {
            bindSelectedOffer(selectedOffer, listener)
            // Auto-scroll is stopped before hiding, so a holder that earlier showed logos does not
            // keep scrolling while gone.
            logosView.stopAutoScroll()
            logosView.gone()
        } else {
            bindLogos(wrapperItem.uiModel, listener)
            // this. is required because the local selectedOffer shadows the view field.
            this.selectedOffer.gone()
        }

        // A null buttonText hides the button, but the logo overlay still uses buttonAction.
        if (wrapperItem.uiModel.buttonText != null) {
            button.visible()
            button.text = wrapperItem.uiModel.buttonText
            button.setOnClickListener {
                listener.onDeepLinkAction(wrapperItem.uiModel.buttonAction)
            }
        } else {
            button.gone()
        }

        wrapperItem.uiModel.subText?.let { text ->
            subText.visible()
            subText.setFormattedText(text, linkClickCallback = { url ->
                listener.onEmbeddedURLClicked(url)
            })
        } ?: kotlin.run {
            // Hiding on null keeps a reused holder from showing the previous item's text.
            subText.gone()
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Delegates to the logos view's own list of visible impressions.
        return logosView.visibleImpressions
    }

    override fun recycle() {
        // The timer is cancelled before super.recycle(), so its expiry callback cannot fire for a
        // recycled holder.
        countdownView.cancel()
        super.recycle()
    }
}
