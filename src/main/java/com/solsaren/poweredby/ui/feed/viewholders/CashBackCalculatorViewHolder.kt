/*
 * Renders a cashback calculator feed item in which a seek bar picks a spend between the selected
 * offer's minimum and maximum, and two text views show that spend and the cashback it earns. bind
 * chooses the starting slider position, installs a listener that sends every progress change
 * through updateSpendAndCashBack, and reports settled spends through trackOnSliderStop. Seek bar
 * progress is an offset from the whole-unit minimum spend, so each computation adds the minimum
 * back before formatting. When an item has more than one offer, a dropdown field and a clickable
 * overlay let the listener open an offer chooser.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar

import androidx.annotation.VisibleForTesting

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.SectionContentItem.ContentFeedItemCashBackCalculator
import dosh.core.model.MoneyDetails
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import app.resources.ResourceIds
import app.resources.LayoutIds
import app.resources.AppResources

import app.ui.binding.FormFieldBinding

internal class CashBackCalculatorViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.CashBackCalculator, FeedListener>(itemView) {

    private val binding = FormFieldBinding.bind(itemView)

    @VisibleForTesting
    val offerFormField = binding.offer

    @VisibleForTesting
    val offerOverlayView = binding.offerOverlay

    @VisibleForTesting
    val spendTextView = binding.spend

    @VisibleForTesting
    val cashBackTextView = binding.cashBack

    @VisibleForTesting
    val seekBarView = binding.seekBar

    @VisibleForTesting
    val minTextView = binding.min

    @VisibleForTesting
    val maxTextView = binding.max

    @VisibleForTesting
    val disclaimerTextView = binding.disclaimer

    /**
     * Assigned in bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener

    // Fraction of the spend paid back; 1 when the offer has no fixed rate
    private fun getCashBackPercentage(offer: ContentFeedItemCashBackCalculator.Offer): Float {
        // For example, a visibleRate of 500 gives 0.05, so a 50 spend yields 2.5 cashback.
        return offer.cashBack.cashBackFixedDetails
            ?.let { it.visibleRate.toFloat() / 10000f }
            ?: 1f
    }

    /**
     * Uses US formatting with the given currency and HALF_UP rounding, so 12.5 with zero fraction
     * digits becomes "$13". With no digit count it uses the currency's default digits, and it
     * returns an empty string when Currency.getInstance rejects the code.
     */
    private fun getFormattedAmount(currencyCode: String, amount: Float, maximumFractionDigits: Int? = null): String {
        return try {
            val currency = Currency.getInstance(currencyCode)

            NumberFormat.getCurrencyInstance(Locale.US).apply {
                this.maximumFractionDigits = maximumFractionDigits ?: currency.defaultFractionDigits
                this.currency = currency
                roundingMode = RoundingMode.HALF_UP
            }.format(amount)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Integer division truncates, so an amount of 2550 with a scaleFactor of 100 gives 25.
     */
    private fun moneyDetailsToSeekBarValue(moneyDetails: MoneyDetails): Int {
        return moneyDetails.amount / moneyDetails.scaleFactor
    }

    /**
     * Adds progress to minValue to get the spend, shown with zero fraction digits, while the
     * cashback keeps the currency's default digits. For example, min 10, progress 40 and a 0.05
     * rate show a spend of $50 and cashback of $2.50 for USD.
     */
    fun updateSpendAndCashBack(
        progress: Int,
        minValue: Int,
        offer: ContentFeedItemCashBackCalculator.Offer
    ) {
        with(spendTextView) {
            val currency = offer.minSpend.currency
            val cashBackPercentage = getCashBackPercentage(offer)
            val amount = progress + (minValue * 1f)
            val formattedMaxAmount = getFormattedAmount(currency, amount, 0)
            val spendText = context.getString(AppResources.cashBackCalculatorSpend, formattedMaxAmount)
            val spannableText = SpannableString(spendText)

            // Both spans cover the trailing characters, as many as the formatted amount has, so
            // the underline and primary color fall on the amount when the resource string ends
            // with it.
            spannableText.setSpan(
                UnderlineSpan(),
                spannableText.length - formattedMaxAmount.length,
                spannableText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(
                    PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.primary.nativeColor
                ),
                spannableText.length - formattedMaxAmount.length,
                spannableText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            text = spannableText
            cashBackTextView.text = context.getString(
                AppResources.cashBackCalculatorCashBack,
                getFormattedAmount(currency, amount * cashBackPercentage)
            )
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.CashBackCalculator, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.item
        val selectedOffer = wrapperItem.selectedOffer

        // With one offer or none, the field and the overlay are both hidden.
        if (wrapperItem.item.offers.size > 1) {
            offerFormField.apply {
                visible()
                isDropDown = true
                isAlwaysActivated = true
                setHint(item.title)
                setText(selectedOffer.title)
                // The inner input is disabled and unfocusable so it takes no typing, and the
                // overlay above it handles the tap.
                this.findViewById<EditText>(ResourceIds.inputField)?.apply {
                    isEnabled = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setSingleLine()
                }
            }
            offerOverlayView.apply {
                visible()
                setOnClickListener {
                    listener.onCashBackCalculatorChooseOfferClicked(item.title, selectedOffer, item.offers)
                }
            }
        } else {
            offerFormField.gone()
            offerOverlayView.gone()
        }

        val progressFromModal = wrapperItem.sliderProgressFromModal
        val progressFromView = wrapperItem.sliderProgress
        val minValue = moneyDetailsToSeekBarValue(selectedOffer.minSpend)

        seekBarView.apply {
            // The range width is used because progress is measured from the minimum; min 10 and
            // max 500 give a max of 490.
            max = moneyDetailsToSeekBarValue(selectedOffer.maxSpend) - minValue
            // Setting progress fires onProgressChanged, so the previous listener is cleared first;
            // otherwise a recycled holder would recompute with the old offer and minValue.
            setOnSeekBarChangeListener(null)
            // Progress kept from the view wins over progress from the modal. Modal progress also
            // reports one stop event, and with neither the slider starts at the initial spend less
            // the minimum.
            progress = when {
                progressFromView != null -> progressFromView
                progressFromModal != null -> {
                    trackOnSliderStop(selectedOffer, progressFromModal, listener)
                    progressFromModal
                }
                else -> moneyDetailsToSeekBarValue(selectedOffer.initialSpend) - minValue
            }
            // Called directly because no listener was attached when progress was set.
            updateSpendAndCashBack(progress, minValue, selectedOffer)
            onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    updateSpendAndCashBack(progress, minValue, selectedOffer)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Reports only when the touch ends, reading the bar's current progress rather than
                // each intermediate value.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    trackOnSliderStop(selectedOffer, seekBarView.progress, listener)
                }
            }
            setOnSeekBarChangeListener(onSeekBarChangeListener)
        }

        spendTextView.setOnClickListener {
            listener.onCashBackCalculatorSpendAmountClicked(selectedOffer)
        }
        minTextView.text = selectedOffer.minSpend.display
        maxTextView.text = selectedOffer.maxSpend.display

        // SDK builds take the theme's primary color for disclaimer links, and other builds use the
        // common blue.
        val color = when {
            BuildConfig.IS_SDK -> PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.primary.nativeColor
            else -> PoweredByDoshCommonColors.BLUE.nativeColor
        }
        disclaimerTextView.setFormattedText(
            formattedText = item.disclaimer, linkColor = color, linkClickCallback = { url ->
                listener.onEmbeddedURLClicked(url)
            }
        )
    }

    /**
     * Returns one impression for the last bound item, or null when there is no bound item.
     */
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

    @VisibleForTesting
    fun trackOnSliderStop(
        offer: ContentFeedItemCashBackCalculator.Offer,
        progress: Int,
        listener: FeedListener
    ) {
        (moneyDetailsToSeekBarValue(offer.minSpend) + progress).let { amount ->
            val spend = amount * offer.initialSpend.scaleFactor
            val currency = offer.minSpend.currency
            val spendFormatted = getFormattedAmount(currency, amount * 1f, 0)
            val cashBackPercentage = getCashBackPercentage(offer)
            val cashBackAmount = amount * 1f * cashBackPercentage
            val cashBackAmountFormatted = getFormattedAmount(currency, cashBackAmount)
            val cashBack = (cashBackAmount * offer.initialSpend.scaleFactor).toInt()
            listener.onCashBackCalculatorSliderProgressStopped(
                offer,
                spend,
                spendFormatted,
                cashBack,
                cashBackAmountFormatted
            )
        }
    }

    companion object {

        /**
         * Inflates with attachToRoot false, leaving it to the parent list to add the view.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ) = CashBackCalculatorViewHolder(layoutInflater.inflate(LayoutIds.cashBackCalculatorItem, parent, false))
    }

    /**
     * Runs after the property initializers declared above it, so the bound views exist. The
     * styling is applied once per holder, not on every bind.
     */
    init {
        spendTextView.setTextColor { it.header }
        spendTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackTextView.setTextColor { it.header }
        cashBackTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        minTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        maxTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        disclaimerTextView.setTextColor { it.mediumGray }
        disclaimerTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        seekBarView.thumb = PoweredByDoshIconFactory.getSeekbarThumbBackground(itemView.context)
    }
}
