/*
 * Binds a slide-to-reveal offer card, which shows a slider over a watermark until revealed and
 * then shows the offer details, logo and countdown. bind fills the texts, background colour, logo
 * and countdown, then picks one of two visibility layouts from item.isRevealed. Finishing the
 * slide sets isRevealed on the item object itself, so a later rebind of that item shows the
 * revealed layout. It then runs the reveal animation, and the animation's end callback notifies
 * the listener and attaches the card's click action. Impressions are reported the same way as the
 * plain time-based card.
 */
package com.solsaren.poweredby.ui.feed.viewholders.revealed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.sliders.SliderAnimatorHelper
import com.solsaren.poweredby.ui.common.sliders.SliderView
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import ui.binding.SliderCardBinding

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.extensions.timeToEnd
import dosh.core.model.AmplifiedState
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.theme.PoweredByDoshFontStyle

import java.util.concurrent.TimeUnit

import app.resources.ColorPalette
import app.resources.LayoutIds2

class TimeBaseOfferRevealCardViewHolder(itemView: View) :
        ImpressionTrackingViewHolder<FeedItemWrapper.RevealCard, FeedListener>(itemView) {

    /**
     * sliderView, offerCard, imgView, imgDoshWatermark and imgRipple are the views handed to
     * SliderAnimatorHelper when the slide completes.
     */
    private val binding = SliderCardBinding.bind(itemView)
    internal val sliderView: SliderView = binding.sliderView
    internal val offerCard: LinearLayout = binding.includedBinding.detailsLayout
    internal val imgView: DoshLogoImageView = binding.includedBinding.logo
    internal val imgDoshWatermark: ImageView = binding.imageView
    internal val imgRipple: ImageView = binding.thumbnailImage
    private val countdownView = binding.includedBinding.countDown
    private val prefaceText = binding.includedBinding.titleText
    private val cashBackText = binding.includedBinding.subtitleText
    private val offerRevealedCard = binding.cardView

    /**
     * Typefaces do not depend on the item, so they are set once per holder rather than on every
     * bind.
     */
    init {
        cashBackText.setTypeface(PoweredByDoshFontStyle.Bold)
        countdownView.setTypeface(PoweredByDoshFontStyle.Bold)
        prefaceText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    private fun bindCashBackAmplifiedCountDown(
            cashBackAmplifiedCountDown: CashBackAmplifiedDetails.CashBackAmplifiedCountDown?
    ) {
        // Made visible first because a recycled view may have been hidden by an earlier item whose
        // state was FINISHED.
        countdownView.visible()
        cashBackAmplifiedCountDown?.let {
            // Counts down the interval's remaining time with one-second ticks; the other arguments
            // are passed as fixed values.
            countdownView.start(
                    cashBackAmplifiedCountDown.getInterval().timeToEnd(),
                    CountDownNotifier.getTicks(TimeUnit.SECONDS),
                    true,
                    null,
                    null,
                    false)
        } ?: countdownView.gone()
    }

    private fun bindCashBackAmplifiedDetails(cashBackAmplifiedDetails: CashBackAmplifiedDetails?) {
        // state is read only after determinateState() has run on the same object. If the details
        // are null, or are neither FINISHED nor a countdown, the countdown view keeps whatever
        // visibility it had before.
        cashBackAmplifiedDetails?.determinateState()
        cashBackAmplifiedDetails?.let {
            if (it.state == AmplifiedState.FINISHED) {
                countdownView.gone()
            } else if (it is CashBackAmplifiedDetails.CashBackAmplifiedCountDown) {
                bindCashBackAmplifiedCountDown(it)
            }
        }
    }

    private fun bindColor(slideItem: SectionContentItem.ContentFeedItemSlideToRevealCard) {
        // Any exception, such as one thrown for a malformed colour string, falls back to the
        // palette's watermark background.
        try {
            imgDoshWatermark.setBackgroundColor(Color.parseColor(slideItem.backgroundColor))
        } catch (e: Exception) {
            imgDoshWatermark.setBackgroundResource(ColorPalette.watermarkBackground)
        }
    }

    private fun bindImageBrand(slideItem: SectionContentItem.ContentFeedItemSlideToRevealCard) {
        imgView.loadLogo(slideItem.logo)
    }

    private fun bindTexts(slideItem: SectionContentItem.ContentFeedItemSlideToRevealCard) {
        prefaceText.text = slideItem.preface
        cashBackText.text = slideItem.title
    }

    /**
     * Clears the click listener when there is no action, so a recycled card cannot keep the
     * previous item's handler.
     */
    internal fun setItemListener(slideItem: SectionContentItem.ContentFeedItemSlideToRevealCard, listener: FeedListener) {
        slideItem.action?.let { safeAction ->
            offerRevealedCard.setOnClickListener {
                listener.onFeedItemActionClicked(safeAction, slideItem.analytics)
            }
        } ?: offerRevealedCard.setOnClickListener(null)
    }

    override fun bind(wrapperItem: FeedItemWrapper.RevealCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        wrapperItem.item.also { item ->
            bindTexts(item)
            bindColor(item)
            bindImageBrand(item)
            bindCashBackAmplifiedDetails(item.cashBack.cashBackFixedDetails?.modifier)
            // Revealed layout: slider and watermark are hidden, and details and logo are shown.
            // The card is tappable right away.
            if (item.isRevealed) {
                sliderView.invisible()
                offerCard.visible()
                imgDoshWatermark.invisible()
                imgRipple.parent.requestLayout()
                imgView.visible()
                setItemListener(item, listener)
            } else {
                // Unrevealed layout: the slider is reset from any earlier position, and the card's
                // click is cleared so it cannot be tapped before reveal.
                sliderView.reset()
                sliderView.visible()
                offerCard.invisible()
                imgDoshWatermark.visible()
                imgView.invisible()
                imgRipple.parent.requestLayout()
                offerRevealedCard.setOnClickListener(null)
                // isRevealed is set before the animation starts, so a rebind during the animation
                // already shows the revealed layout. itemId is read from this bind's wrapper.
                sliderView.onSlideCompletedListener = {
                    item.isRevealed = true
                    val itemId = wrapperItem.itemId
                    SliderAnimatorHelper.slideToRevealAnimation(
                            imgRipple, offerCard, imgView, imgDoshWatermark, sliderView) {
                        // The listener hears of the reveal, and the card becomes clickable, only
                        // when the animation callback runs.
                        listener.onFeedItemRevealed(itemId, item.timeToEnd(), item.analytics)
                        setItemListener(item, listener)
                    }
                }
            }
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { item ->
            listOf(
                    ImpressionMetadata(
                            item.id,
                            CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                            null,
                            item.analytics
                    )
            )
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent; the RecyclerView adds the view itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): TimeBaseOfferRevealCardViewHolder {
            return TimeBaseOfferRevealCardViewHolder(
                    layoutInflater.inflate(LayoutIds2.timeBaseOfferRevealCard, parent, false))
        }
    }
}
