/*
 * Shows a feed card inside a ConstraintLayout, filled from either a time-based card wrapper or a
 * content feed card item. Both bind paths first reset whatever a reused view may still hold: they
 * cancel the countdown, restore full opacity and move the time view with a ConstraintSet. They
 * then swap the locked view against the subtitle and set the title, tertiary title, image and
 * instant-offer icon. The subtitle goes through bindSubtitleModifierCountDown, which shows a
 * promotion with expiration text for a fixed cash-back carrying a countdown modifier outside the
 * SDK, and otherwise runs a caller-supplied fallback. Only the time-based path dims the card and
 * drives the countdown or time-range text; only the content path sets a border, descriptor and
 * click listener.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import app.ui.binding.CountdownCardBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.bindAsPromotion
import com.solsaren.poweredby.ui.common.extensions.bindAsExpiration
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.BrandHeaderTitleTimerPillStyle
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.utils.BorderUtil
import dosh.core.SectionContentItem
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.extensions.isSDK
import dosh.core.extensions.timeToEnd
import dosh.core.model.AmplifiedState
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle
import java.util.concurrent.TimeUnit

class CardItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The layout is inflated with attachToParent set to true, so it becomes a child of this view;
     * its root is given wrap-content size, and makeItFocusable runs while this initializer does.
     */
    private val binding: CountdownCardBinding = CountdownCardBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        makeItFocusable()
    }

    private val imageView = binding.image
    private val imageViewBorder = binding.borderView
    /**
     * Typeface, colour and style are applied once here, at construction, so the bind methods only
     * have to set what changes per item.
     */
    private val imageViewBorderTextView = binding.borderText.apply {
        setTypeface(PoweredByDoshFontStyle.Bold)
    }
    private val titleView = binding.title.apply {
        setTypeface(PoweredByDoshFontStyle.Medium)
    }
    private val subtitleView = binding.subtitle.apply {
        setTextColor { it.primary }
        setTypeface(PoweredByDoshFontStyle.Bold)
    }
    private val tertiaryTitleView = binding.tertiaryTitleText.apply {
        setTextColor { it.mediumGray }
        setTypeface(PoweredByDoshFontStyle.Medium)
    }
    private val lockedView = binding.lockedView.apply {
        applyStyle(FeedLockedStyle)
    }
    private val descriptorView = binding.descriptor.apply {
        setTextColor { it.interactive }
        setTypeface(PoweredByDoshFontStyle.Bold)
    }
    private val instantOfferLogoView = binding.instantOfferLogo
    private val countdownView = binding.countDown.apply {
        applyStyle(BrandHeaderTitleTimerPillStyle)
    }
    private val timerDescriptionView = binding.timerDescription.apply {
        setTextColor { it.interactive }
        setTypeface(PoweredByDoshFontStyle.Bold)
    }

    /**
     * Turning off child and padding clipping lets children draw past this view's bounds and
     * padding.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Only the image, title, subtitle and instant-offer logo are faded; the tertiary title,
     * descriptor and timer views keep their opacity.
     */
    private fun bindAlpha(alpha: Float) {
        imageView.alpha = alpha
        titleView.alpha = alpha
        subtitleView.alpha = alpha
        instantOfferLogoView.alpha = alpha
    }

    /**
     * Shows the countdown pill and hides the timer description, then starts a per-second countdown
     * to the end of the interval; a null argument hides the pill instead.
     */
    private fun bindCashBackAmplifiedCountDown(cashBackAmplifiedCountDown: CashBackAmplifiedDetails.CashBackAmplifiedCountDown?) {
        countdownView.visible()
        timerDescriptionView.gone()
        cashBackAmplifiedCountDown?.let {
            countdownView.start(it.getInterval().timeToEnd(), CountDownNotifier.getTicks(TimeUnit.SECONDS), true)
        } ?: countdownView.gone()
    }

    /**
     * Opacity follows the state, so STARTED gives 1 and any other state gives 0.3. FINISHED hides
     * both timer views and returns before the subtype dispatch. Null details also dim the card to
     * 0.3.
     */
    private fun bindCashBackAmplifiedDetails(cashBackAmplifiedDetails: CashBackAmplifiedDetails?) {
        cashBackAmplifiedDetails?.run {
            bindAlpha(getAlpha(state))
            if (state == AmplifiedState.FINISHED) {
                countdownView.gone()
                timerDescriptionView.gone()
                return
            }
            when (this) {
                is CashBackAmplifiedDetails.CashBackAmplifiedCountDown -> {
                    bindCashBackAmplifiedCountDown(this)
                }
                is CashBackAmplifiedDetails.CashBackAmplifiedTimeRange -> bindCashBackAmplifiedTimeRange(this)
                else -> {
                }
            }
        } ?: bindAlpha(ALPHA)
    }

    /**
     * The description is always built in short format. An UPCOMING state puts it into the timer
     * description at size 12, while any other state, including a null argument, writes it into the
     * countdown pill.
     */
    private fun bindCashBackAmplifiedTimeRange(cashBackAmplifiedTimeRange: CashBackAmplifiedDetails.CashBackAmplifiedTimeRange?) {
        val isCompact = true
        val description = cashBackAmplifiedTimeRange?.getDescription(context.applicationContext, isShortFormat = isCompact)
        (cashBackAmplifiedTimeRange?.state).let { state ->
            if (state == AmplifiedState.UPCOMING) {
                countdownView.gone()
                timerDescriptionView.visible()
                timerDescriptionView.also {
                    it.text = description
                    it.setTextSize(12F)
                    it.setTextColor { palette -> palette.interactive }
                    it.setTypeface(PoweredByDoshFontStyle.Bold)
                }
            } else {
                countdownView.visible()
                timerDescriptionView.gone()
                countdownView.text = description
            }
        }
    }

    /**
     * The icon drawable is created anew from the factory each time the offer flag is true.
     */
    private fun bindInstantOffer(hasInstantOffer: Boolean) {
        if (hasInstantOffer) {
            instantOfferLogoView.setImageDrawable(PoweredByDoshIconFactory.getInstantOfferIcon(instantOfferLogoView.context))
            instantOfferLogoView.visible()
        } else {
            instantOfferLogoView.gone()
        }
    }

    /**
     * With no image, the pending Glide request is cleared and the bitmap is nulled, so a reused
     * view does not keep the previous logo.
     */
    private fun bindLogo(source: Image?) {
        source?.let {
            imageView.setAccessibilityText(it.accessibilityText)
            Glide.with(imageView)
                    .load(it.url)
                    .apply(RequestOptions().setScaleMode(it.scalingMode))
                    .into(imageView)
        } ?: run {
            Glide.with(imageView).clear(imageView)
            imageView.setImageBitmap(null)
        }
    }

    internal fun bindSubtitle(formatted: FormattedText?) {
        formatted?.let {
            subtitleView.visible()
            subtitleView.setFormattedText(it)
        } ?: subtitleView.gone()
    }

    /**
     * The promotion branch needs three things: fixed cash-back details, a countdown modifier and a
     * non-SDK build. In that branch the subtitle is bound as a promotion and the timer description
     * shows the remaining time; in any other case the timer description is hidden and the fallback
     * runs.
     */
    private fun bindSubtitleModifierCountDown(
        cashBackFixedDetails: CashBackRepresentableDetails.CashBackFixedDetails?,
        locked: Boolean,
        fallbackForSubtitle: () -> Unit
    ) {
        val modifier = cashBackFixedDetails?.modifier
        if (cashBackFixedDetails != null && modifier is CashBackAmplifiedDetails.CashBackAmplifiedCountDown && !isSDK()) {
            val remaining = modifier.getRemaining()
            subtitleView.bindAsPromotion(cashBackFixedDetails, locked, false)
            timerDescriptionView.bindAsExpiration(remaining)
            timerDescriptionView.visible()
        } else {
            timerDescriptionView.gone()
            fallbackForSubtitle.invoke()
        }
    }

    private fun bindTertiaryTitle(tertiaryTitle: String?) {
        tertiaryTitleView.also { view ->
            tertiaryTitle?.let {
                view.visible()
                view.text = it
            } ?: view.gone()
        }
    }

    private fun bindTitle(title: String?) {
        titleView.text = title
    }

    /**
     * STARTED is the only state that keeps full opacity.
     */
    private fun getAlpha(state: AmplifiedState): Float {
        return when (state) {
            AmplifiedState.STARTED -> NON_ALPHA
            else -> ALPHA
        }
    }

    /**
     * The ConstraintSet is cloned from the root's current constraints, so only the listed
     * connections change. The time view sits below the top anchor, aligned to the time column's
     * start, with a 4dp top margin and no start margin.
     */
    private fun placeTimeViewAtBottom() {
        ConstraintSet().let {
            it.clone(binding.root as ConstraintLayout)
            it.connect(ResourceIds.timeStartAnchor, ConstraintSet.END, ResourceIds.timeColumn, ConstraintSet.END)
            it.connect(ResourceIds.timeView, ConstraintSet.START, ResourceIds.timeColumn, ConstraintSet.START)
            it.connect(ResourceIds.timeView, ConstraintSet.TOP, ResourceIds.timeTopAnchor, ConstraintSet.BOTTOM)
            it.setMargin(ResourceIds.timeView, ConstraintSet.TOP, getDp(4))
            it.setMargin(ResourceIds.timeView, ConstraintSet.START, 0)

            it.applyTo(binding.root as ConstraintLayout)
        }
    }

    /**
     * The start anchor's end constraint is cleared, and the time view is placed to its right,
     * top-aligned, with a 4dp start margin and no top margin. Each placement method sets both
     * margins, so switching between them fully overrides the other.
     */
    private fun placeTimeViewAtRight() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root as ConstraintLayout)
        constraintSet.clear(ResourceIds.timeStartAnchor, ConstraintSet.END)
        constraintSet.connect(ResourceIds.timeView, ConstraintSet.START, ResourceIds.timeStartAnchor, ConstraintSet.END)
        constraintSet.connect(ResourceIds.timeView, ConstraintSet.TOP, ResourceIds.timeStartAnchor, ConstraintSet.TOP)
        constraintSet.setMargin(ResourceIds.timeView, ConstraintSet.TOP, 0)
        constraintSet.setMargin(ResourceIds.timeView, ConstraintSet.START, getDp(4))
        constraintSet.applyTo(binding.root as ConstraintLayout)
    }

    /**
     * Binds a time-based card. determinateState runs before any field is read, and the countdown
     * is cancelled before rebinding so a recycled view stops its old timer. The time view is
     * always placed at the bottom on this path.
     */
    fun bind(wrapperItem: FeedItemWrapper.SectionItem.TimeBasedCard) {
        titleView.setTextColor { it.darkText }

        wrapperItem.determinateState()
        countdownView.cancel()
        descriptorView.gone()
        placeTimeViewAtBottom()

        bindAlpha(NON_ALPHA)

        val locked = wrapperItem.locked
        // Exactly one of the locked view and the subtitle ends up visible, chosen by locked.
        lockedView.takeIf { locked }?.visible()
        subtitleView.takeIf { locked }?.gone()
        lockedView.takeIf { !locked }?.gone()
        subtitleView.takeIf { !locked }?.visible()

        val item = wrapperItem.item
        bindTitle(item.title)
        // The fallback checks locked, so a locked card keeps its subtitle hidden and unset.
        bindSubtitleModifierCountDown(item.cashBack.cashBackFixedDetails, wrapperItem.locked) {
            if (!locked) {
                bindSubtitle(item.formattedSubtitle)
            }
        }
        bindTertiaryTitle(item.tertiaryTitle)
        bindLogo(item.logo)
        bindInstantOffer(item.hasInstantOffer && wrapperItem.instantOffersIconFeatureAllowed)
        // Bound last, so the opacity chosen from the amplified state overrides the full opacity
        // set earlier.
        bindCashBackAmplifiedDetails(item.cashBack.cashBackFixedDetails?.modifier)
    }

    /**
     * Binds a content feed card. expirationOnTheRight decides whether the time view sits beside or
     * below its anchor.
     */
    fun bind(
        item: SectionContentItem.ContentFeedItemCard,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean,
        expirationOnTheRight: Boolean,
        listener: FeedListener
    ) {
        // Border radius 6 is passed to BorderUtil together with the border view and its text view.
        BorderUtil.bindBorder(item.border, imageViewBorder, imageViewBorderTextView, BORDER_RADIUS)

        item.titleColor?.let {
            titleView.setTextColor(it)
        } ?: titleView.setTextColor { palette -> palette.darkText }

        // The countdown pill is hidden and cancelled here, and this path never starts it again.
        countdownView.gone()
        when (expirationOnTheRight) {
            true -> placeTimeViewAtRight()
            false -> placeTimeViewAtBottom()
        }
        countdownView.cancel()
        bindAlpha(NON_ALPHA)

        lockedView.takeIf { locked }?.visible()
        subtitleView.takeIf { locked }?.gone()

        lockedView.takeIf { !locked }?.gone()
        subtitleView.takeIf { !locked }?.visible()
        titleView.text = item.title

        // Unlike the time-based path, the fallback sets the subtitle text even when the card is
        // locked; the view stays hidden because of the locked toggle above.
        bindSubtitleModifierCountDown(item.itemCashBack?.cashBackFixedDetails, locked) {
            subtitleView.text = item.subtitle
        }
        bindTertiaryTitle(item.tertiaryTitle)

        imageView.setAccessibilityText(item.cardImage.accessibilityText)
        Glide.with(imageView)
            .load(item.cardImage.url)
            .apply(RequestOptions().setScaleMode(item.cardImage.scalingMode))
            .into(imageView)
        descriptorView.applyDescriptor(item.descriptor)
        val hasInstantOffer = item.isInstantOffer && instantOffersIconFeatureAllowed
        bindInstantOffer(hasInstantOffer)
        // With no action the click listener is cleared, so a reused view does not keep the
        // previous card's handler.
        item.action?.let { safeAction -> setOnClickListener { listener.onFeedItemActionClicked(safeAction, item.analytics) } }
            ?: setOnClickListener(null)
    }

    companion object {
        /**
         * ALPHA dims faded views to 30 percent opacity, and NON_ALPHA restores full opacity.
         */
        const val ALPHA = 0.3f
        const val NON_ALPHA = 1F
        private const val BORDER_RADIUS = 6
    }
}
