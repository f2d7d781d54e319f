/*
 * Inflates a brand card layout and fills it from four kinds of source: feed brand items, featured
 * brand items, map marker offers and venues. Each public bind overload calls a shared set of
 * private binders for the logo, title, instant-offer badge, cash-back subtitle, details line and
 * locked pill. Text styling is set once in init, and bind calls then change only content, colors
 * and visibility. The cash-back subtitle is assembled in a SpannableStringBuilder and takes a
 * plain single-line form when locked and a styled multi-line form when unlocked.
 */
package com.solsaren.poweredby.ui.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyDescriptors
import com.solsaren.poweredby.ui.common.extensions.bindAsPromotion
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.getSp
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.utils.CustomTextSizeSpan
import com.solsaren.poweredby.ui.utils.CustomTypeFaceSpan
import app.ui.binding.FlexLogoBinding
import dosh.core.extensions.isSDK
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.Image
import dosh.core.model.OffersMapMarkerData
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.Venue
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import app.resources.ColorPalette
import app.resources.PluralResources
import app.resources.StringResources

class BrandInfoViewHolderHelper(layoutInflater: LayoutInflater, parent: ViewGroup, shouldAttach: Boolean = false) {

    /**
     * shouldAttach is passed through as the attach-to-parent flag of the inflate call, so with the
     * default false the caller is left to add itemView to a parent.
     */
    private val binding = FlexLogoBinding.inflate(layoutInflater, parent, shouldAttach)

    val itemView: ConstraintLayout = binding.root
    private val logoView: DoshLogoImageView = binding.logo
    private val instantOfferView: TextView = binding.instantOffer
    private val titleView: TextView = binding.title
    private val cashBackLabelView: TextView = binding.cashBackLabel
    private val locationDetailsView: TextView = binding.locationDetails
    private val lockedView: TextView = binding.lockedView

    /**
     * Resolved from itemView's context on first access and then cached for the life of this
     * helper.
     */
    private val primaryColor: Int by lazy {
        PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context)
            .palette
            .primary
            .nativeColor
    }

    private val boulderColor: Int by lazy { ContextCompat.getColor(itemView.context, ColorPalette.boulder) }

    init {
        with(itemView) {
            makeItFocusable()
        }

        with(titleView) {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        with(cashBackLabelView) {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        with(locationDetailsView) {
            setTextColor { lightGray }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        with(instantOfferView) {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Medium)
            // Sets the icon as a left drawable here; bindInstantOffer sets it again as a start
            // drawable on each bind.
            setCompoundDrawablesWithIntrinsicBounds(PoweredByDoshIconFactory.getInstantOfferIcon(context), null, null, null)
        }

        with(lockedView) {
            setTypeface(PoweredByDoshFontStyle.Medium)
            background = PoweredByDoshIconFactory.getMainPill(context)
        }
    }

    /**
     * Three cases apply. A non-null builder is shown with additionalInfo appended after whatever
     * it already holds, which keeps the builder's spans. With no builder, null info hides the line
     * and non-null info is shown as plain text.
     */
    private fun bindAdditionalDetails(
        additionalInfo: CharSequence?,
        builder: SpannableStringBuilder? = null,
    ) {
        when {
            builder != null -> {
                additionalInfo?.let { text -> builder.append(text) }
                locationDetailsView.visible()
                locationDetailsView.text = builder
            }
            additionalInfo == null -> {
                locationDetailsView.gone()
            }
            else -> {
                locationDetailsView.visible()
                locationDetailsView.text = additionalInfo
            }
        }
    }

    private fun bindInstantOffer(hasInstantOffer: Boolean, cashBackLabel: String?) {
        if (hasInstantOffer) {
            instantOfferView.setCompoundDrawablesRelativeWithIntrinsicBounds(PoweredByDoshIconFactory.getInstantOfferIcon(instantOfferView.context), null, null, null)
            instantOfferView.visible()
            // A null cash-back label falls back to the generic instant-offer string resource.
            instantOfferView.text = cashBackLabel ?: instantOfferView.context.getString(StringResources.dosh_instant_offer)
        } else {
            instantOfferView.gone()
        }
    }

    private fun bindLocked(locked: Boolean) {
        if (locked) {
            lockedView.visible()
        } else {
            lockedView.gone()
        }
    }

    private fun bindLogo(source: Image?) {
        if (source != null) {
            logoView.loadLogo(source)

            logoView.apply {
                // Elevation is added only outside the SDK build. The null branch clears the inner
                // image but leaves elevation and visibility unchanged.
                if (isSDK().not()) {
                    elevation = 4f
                }
            }
        } else {
            logoView.logo.setImageBitmap(null)
        }
    }

    private fun bindPills(descriptors: List<Descriptor>?) {
        // Removes from index 0 until one child is left, so only the last child survives.
        // applyDescriptors then adds views for the current descriptors.
        while (binding.pills.childCount > 1) {
            binding.pills.removeViewAt(0)
        }

        binding.pills.applyDescriptors(descriptors)
    }

    /**
     * Builds the text on one line: the optional up-to prefix directly followed by the amount, then
     * a space and the label or the default label. The whole view is colored silver with no spans.
     */
    private fun bindSubtitleAsLocked(
        cashBackText: CharSequence,
        range: Boolean,
        label: String?,
    ) {
        val builder = SpannableStringBuilder()

        if (range) {
            val text = itemView.context.getText(StringResources.dosh_up_to_prefix)
            builder.append(text)
        }

        builder.append(cashBackText)
        builder.append(' ')
        builder.append(label ?: itemView.context.getText(StringResources.dosh_default_label))

        cashBackLabelView.text = builder
        cashBackLabelView.setTextColor(ContextCompat.getColor(itemView.context, ColorPalette.silver))
    }

    /**
     * Builds up to three lines. The first is an optional boulder-colored prefix. The second is the
     * amount, which is bold, primary-colored and 16sp. The third is the label or the default
     * label.
     */
    private fun bindSubtitleAsUnlocked(
        cashBackText: CharSequence,
        range: Boolean,
        label: String?,
    ) {
        val builder = SpannableStringBuilder()

        if (range) {
            val text = itemView.context.getText(StringResources.dosh_up_to_prefix)
            builder.append(text)
            builder.setSpan(ForegroundColorSpan(boulderColor), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append('\n')
        }

        // The amount span starts after the prefix and its newline. For example, a prefix of length
        // 6 puts the newline at 6, so an amount of "5%" spans 7 to 9. With
        // SPAN_INCLUSIVE_EXCLUSIVE, the newline and label appended after the span do not pick up
        // its styling.
        val startMax = builder.length
        builder.append(cashBackText)
        val endMax = startMax + cashBackText.length
        val typeface = PoweredByDoshFontStyle.Bold.toTypeface(itemView.context)
        builder.setSpan(CustomTypeFaceSpan(typeface), startMax, endMax, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(primaryColor), startMax, endMax, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val sp = 16.getSp()
        builder.setSpan(CustomTextSizeSpan(sp), startMax, endMax, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append('\n')

        builder.append(label ?: itemView.context.getText(StringResources.dosh_default_label).toString())
        // Resets the base color because bindSubtitleAsLocked leaves this same view silver.
        cashBackLabelView.setTextColor { darkText }
        cashBackLabelView.text = builder
    }

    private fun bindTitle(title: String?) {
        titleView.text = title
    }

    /**
     * Fills the card from a feed item. Cash-back details are checked in a fixed order: range
     * first, then an amplified countdown outside the SDK, then plain fixed, and finally none.
     */
    fun bind(wrapper: FeedItemWrapper.BrandInfo, shouldHideLogo: Boolean = false) {
        val item = wrapper.item

        if (!shouldHideLogo) {
            bindLogo(item.logo)
        } else {
            logoView.gone()
        }

        // The badge shows only when the item has an instant offer and the wrapper allows the icon.
        bindInstantOffer(item.hasInstantOffer && wrapper.instantOffersIconFeatureAllowed, item.cashBack.label)
        bindTitle(item.title)
        bindPills(wrapper.item.descriptors)

        if (item.cashBack.cashBackRangeDetails != null) {
            // Range, locked or unlocked
            if (wrapper.locked) {
                // For a range, only the max value is displayed, behind the up-to prefix.
                val s = item.cashBack.cashBackRangeDetails!!.max.getDetailsDisplay()
                bindSubtitleAsLocked(s, true, item.cashBack.cashBackRangeDetails!!.label)
            } else {
                val s = item.cashBack.cashBackRangeDetails!!.max.getDetailsDisplay()
                bindSubtitleAsUnlocked(s, true, item.cashBack.cashBackRangeDetails!!.label)
            }
        } else if (
            item.cashBack.cashBackFixedDetails?.modifier is CashBackAmplifiedDetails.CashBackAmplifiedCountDown &&
            isSDK().not()
        ) {
            // Fixed, amplified count down, locked or unlocked
            if (wrapper.locked) {
                val s = item.cashBack.cashBackFixedDetails!!.getDetailsDisplay()
                bindSubtitleAsLocked(s, false, item.cashBack.cashBackFixedDetails!!.label)
            } else {
                cashBackLabelView.setTextColor { darkText }
                // Passes two renderings of the fixed details, from getDetailsDisplay(false) and
                // from getDetailsDisplay(). It uses the item-level label rather than the fixed
                // details' label.
                cashBackLabelView.bindAsPromotion(
                    item.cashBack.cashBackFixedDetails!!.getDetailsDisplay(false),
                    item.cashBack.cashBackFixedDetails!!.getDetailsDisplay(),
                    item.cashBack.label,
                    true,
                )
            }
        } else if (item.cashBack.cashBackFixedDetails != null) {
            // Fixed, locked or unlocked
            val s = if (item.cashBack.offersRewardsInNonFiatCurrency()) {
                item.cashBack.formattedAmount ?: item.cashBack.cashBackFixedDetails!!.getDetailsDisplay()
            } else {
                item.cashBack.cashBackFixedDetails!!.getDetailsDisplay()
            }

            if (wrapper.locked.not()) {
                bindSubtitleAsUnlocked(s, false, item.cashBack.cashBackFixedDetails!!.label)
            } else {
                bindSubtitleAsLocked(s, false, item.cashBack.cashBackFixedDetails!!.label)
            }
        } else {
            // No details
            bindSubtitleAsUnlocked("", false, null)
        }

        // Stays null unless an offer count is shown, which sends bindAdditionalDetails down its
        // plain-text paths.
        var builder: SpannableStringBuilder? = null

        // The count uses the plural resource with numberOfOffers as both the quantity and the
        // format argument. The color span covers only the count, so the delimiter appended
        // afterwards is not colored, because the span end is exclusive.
        if (BrandInfoViewHolderHelperUtil.shouldShowNumberOfOffers(item.numberOfOffers)) {
            builder = SpannableStringBuilder()
            builder.append(
                itemView.context.resources.getQuantityString(
                    PluralResources.dosh_offers_count,
                    item.numberOfOffers,
                    item.numberOfOffers,
                ),
            )
            builder.setSpan(ForegroundColorSpan(primaryColor), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (BrandInfoViewHolderHelperUtil.shouldDelimiterAfterNumberOfOffers(item.numberOfOffers, item.additionalInfo)) {
                builder.append(itemView.context.getString(StringResources.dosh_offers_delimiter))
            }
        }

        bindAdditionalDetails(item.additionalInfo, builder)

        bindLocked(wrapper.locked)
    }

    fun bind(wrapper: FeedItemWrapper.BrandInfoFeatured) {
        // Featured items reuse the brand binding with the logo always hidden.
        bind(wrapper = wrapper.asBrandInfo(), shouldHideLogo = true)
    }

    /**
     * Fills the card from a map marker. The subtitle is rebuilt only when the cash-back display is
     * non-null. When locked, it is shown with the up-to prefix; when unlocked, it is shown without
     * one.
     */
    fun bind(offer: OffersMapMarkerData, instantOffersIconFeatureAllowed: Boolean, locked: Boolean) {
        bindLogo(offer.icon)
        bindTitle(offer.name)
        bindInstantOffer(instantOffersIconFeatureAllowed, offer.brandOfferNearbyDetails.cashBack?.label)

        offer.brandOfferNearbyDetails.cashBack?.display?.let { display ->
            if (locked) {
                bindSubtitleAsLocked(display, true, offer.brandOfferNearbyDetails.cashBack?.label)
            } else {
                bindSubtitleAsUnlocked(display, false, offer.brandOfferNearbyDetails.cashBack?.label)
            }
        }

        // The distance is shown as plain text, or the line is hidden when the distance is null.
        bindAdditionalDetails(offer.distance)
        bindLocked(locked)
    }

    /**
     * Venue cards bound this way are always unlocked. A missing cash-back display gives an empty
     * amount with the label or the default label.
     */
    fun bind(venue: Venue, instantOffersIconFeatureAllowed: Boolean) {
        bindLogo(venue.brand.logo)
        bindTitle(venue.brand.name)
        bindInstantOffer(instantOffersIconFeatureAllowed, venue.offer.cashBack?.label)
        bindSubtitleAsUnlocked(venue.offer.cashBack?.display ?: "", false, venue.offer.cashBack?.label)
        bindAdditionalDetails(venue.distance?.formatted)
        bindLocked(false)
    }

    /**
     * Same as the two-argument venue bind, except that locked venues get the silver single-line
     * subtitle with the up-to prefix and show the locked pill.
     */
    fun bind(venue: Venue, locked: Boolean, instantOffersIconFeatureAllowed: Boolean) {
        bindLogo(venue.brand.logo)
        bindTitle(venue.brand.name)
        bindInstantOffer(instantOffersIconFeatureAllowed, venue.offer.cashBack?.label)
        if (locked) {
            bindSubtitleAsLocked(venue.offer.cashBack?.display ?: "", true, venue.offer.cashBack?.label)
        } else {
            bindSubtitleAsUnlocked(venue.offer.cashBack?.display ?: "", false, venue.offer.cashBack?.label)
        }

        bindAdditionalDetails(venue.distance?.formatted)
        bindLocked(locked)
    }
}
