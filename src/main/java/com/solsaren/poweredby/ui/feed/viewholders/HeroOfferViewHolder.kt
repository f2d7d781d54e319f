/*
 * Shows a hero offer feed item in a recycled list row built on the boost-details layout. Styling
 * that stays the same for every offer is applied once in init: the crossed-out base total, text
 * colours, typefaces, the date pill background and the highlighted footer message. bind() then
 * pushes each item through a fixed chain of helpers. bindActivationDetails runs first because its
 * result, whether the boost toggle is shown, decides whether bindCashback hides the cash-back
 * totals. Each helper sets both the visibility and the content of its views, so a reused holder
 * keeps nothing from the previous offer.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Paint
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applySpans
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.Base64Image
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.theme.PoweredByDoshFontStyle

import app.resources.AppResources
import app.resources.ColorPalette
import app.resources.LayoutIds2

import ui.binding.BoostDetailsBinding
import ui.binding.ItemRuleBinding

/**
 * The constructor is private, so instances come only from create(), which inflates the matching
 * layout.
 */
class HeroOfferViewHolder private constructor(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeroOffer, FeedListener>(itemView) {
    /**
     * The binding's view names differ from the roles used here; the fields below map each binding
     * view to its role, so layout edits must keep this mapping intact.
     */
    private val binding = BoostDetailsBinding.bind(itemView)
    private val cashBackTotalView = binding.valueView
    private val cashBackBaseTotalView = binding.labelView
    private val titleView = binding.statusView
    private val titleIconView = binding.iconView
    private val descriptionView = binding.captionView
    private val tertiaryTitleView = binding.amountView
    private val boostToggle = binding.boostToggle
    private val iconActionButton = binding.actionButton
    private val formattedDateTimePillView = binding.dateTimePill
    private val poweredByDoshMessage = binding.footerView
    private val rulesContainer = binding.tagsLayout
    /**
     * Kept for inflating one row per rule in bindRules.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(itemView.context)

    init {
        // OR-ing the flag keeps the view's existing paint flags and adds strike-through, so
        // anything written into the base total view, including a range minimum, is always shown
        // crossed out.
        cashBackBaseTotalView.paintFlags = cashBackBaseTotalView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val context = itemView.context
        // The colour is resolved against the current theme and captured by the span builder lambda
        // below.
        val carbonGreenColor = ResourcesCompat.getColor(context.resources, ColorPalette.poweredByDoshHighlight, context.theme)
        poweredByDoshMessage.text = context.applySpans(
            AppResources.poweredByDoshMessage,
            AppResources.poweredByDoshMessageHighlight,
            spanBuilders = arrayOf({ ForegroundColorSpan(carbonGreenColor) })
        )
        poweredByDoshMessage.setTextColor { it.mediumGray }
        poweredByDoshMessage.setTypeface(PoweredByDoshFontStyle.Medium)
        titleView.setTextColor { it.header }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        descriptionView.setTextColor { it.mediumGray }
        descriptionView.setTypeface(PoweredByDoshFontStyle.Medium)
        tertiaryTitleView.setTextColor { it.primary }
        tertiaryTitleView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackTotalView.setTextColor { it.primary }
        cashBackTotalView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackBaseTotalView.setTypeface(PoweredByDoshFontStyle.Medium)
        formattedDateTimePillView.setTypeface(PoweredByDoshFontStyle.Bold)
        formattedDateTimePillView.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(context)
        // This default mode is only a starting value; bindActivationDetails replaces it on every
        // bind that shows the toggle.
        boostToggle.displayMode = BoostToggle.DisplayMode()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): HeroOfferViewHolder {
            // attachToRoot is false so the parent supplies layout params but the list adds the
            // view itself.
            val view = layoutInflater.inflate(LayoutIds2.heroOfferItem, parent, false)
            return HeroOfferViewHolder(view)
        }
    }

    /**
     * A missing title hides the icon too, even when an icon is supplied; for example, a null title
     * with a non-null icon hides both views.
     */
    private fun bindTitleAndTitleIcon(titleText: String?, titleIconBase64: Base64Image?) {
        when {
            titleText == null -> {
                titleView.gone()
                titleIconView.gone()
            }

            titleIconBase64 == null -> {
                titleView.visible()
                titleIconView.gone()
                titleView.text = titleText
            }

            else -> {
                titleView.visible()
                titleIconView.visible()
                titleView.text = titleText
                titleIconView.setImageBase64(titleIconBase64)
            }
        }
    }

    /**
     * The two texts are handled separately. Each let block ends in an assignment and so returns
     * Unit, never null, which means gone() runs only when its input is null.
     */
    private fun bindDescriptionAndTertiaryTitle(description: String?, tertiaryTitle: String?) {
        description?.let {
            descriptionView.visible()
            descriptionView.text = it
        } ?: descriptionView.gone()
        tertiaryTitle?.let {
            tertiaryTitleView.visible()
            tertiaryTitleView.text = it
        } ?: tertiaryTitleView.gone()
    }

    /**
     * Returns true only when the toggle is shown; bind passes this result to bindCashback.
     */
    private fun bindActivationDetails(
        contentFeedItemHeroOffer: SectionContentItem.ContentFeedItemHeroOffer,
        activated: Boolean,
        listener: FeedListener,
    ): Boolean {
        val activationDetails = contentFeedItemHeroOffer.offer?.activationDetails
        // A null offer and an offer without activation details both end here, hiding the toggle
        // and returning false.
        if (activationDetails == null) {
            boostToggle.gone()
            return false
        }
        boostToggle.visible()
        // The display mode is set again on every bind because a reused holder may still carry the
        // mode from a previous offer. Rewards in a non-fiat currency are shown in points.
        boostToggle.displayMode =
            if (contentFeedItemHeroOffer.offer?.cashBack?.offersRewardsInNonFiatCurrency() == true)
                BoostToggle.DisplayMode(
                    rewardsInPoints = true
                )
            else
                BoostToggle.DisplayMode()
        // An activated offer shows the toggle as plain cash back; otherwise it is boostable, with
        // the pre-boost value from activation details.
        if (activated)
            boostToggle.bindAsCashBack(contentFeedItemHeroOffer.offer!!.cashBack, contentFeedItemHeroOffer.offer!!.activationDetails!!.activationId)
        else
            boostToggle.bindAsBoostable(contentFeedItemHeroOffer.offer!!.cashBack, contentFeedItemHeroOffer.offer!!.activationDetails!!.activationId, contentFeedItemHeroOffer.offer!!.activationDetails!!.before, null) {
                // The callback hands the listener the activation details captured at bind time.
                listener.onBoost(activationDetails)
            }
        return true

    }

    private fun bindCashback(activationToggleVisible: Boolean, cashBack: CashBackRepresentableDetails?) {
        val cashBackFixed = cashBack?.cashBackFixedDetails
        val cashBackRange = cashBack?.cashBackRangeDetails
        // While the toggle is visible it presents the cash back itself, so both totals are hidden
        // to avoid showing it twice.
        if (activationToggleVisible || cashBack == null) {
            cashBackTotalView.gone()
            cashBackBaseTotalView.gone()
            return
        }
        when {
            // Fixed details take precedence: when both fixed and range details exist, the range is
            // ignored.
            cashBackFixed != null -> {
                // Destructures the before and active display strings; a null before value leaves
                // only the active total visible.
                val (baseCashBackDisplay, activeCashBackDisplay) = cashBackFixed.getCashBackDisplayBeforeAndActive()

                var showBaseValue = false
                baseCashBackDisplay?.let {
                    cashBackBaseTotalView.visible()
                    cashBackBaseTotalView.text = it
                    showBaseValue = true
                }
                if (!showBaseValue) {
                    cashBackBaseTotalView.gone()
                }

                cashBackTotalView.visible()
                cashBackTotalView.text = activeCashBackDisplay
            }

            // For a range, the minimum goes into the struck-through base view and the maximum into
            // the main total, so both views are always visible in this case.
            cashBackRange != null -> {
                cashBackTotalView.visible()
                cashBackBaseTotalView.visible()
                cashBackBaseTotalView.text = cashBackRange.min.getDetailsDisplay()
                cashBackTotalView.text = cashBackRange.max.getDetailsDisplay(false)
            }

            else -> {
                cashBackTotalView.gone()
                cashBackBaseTotalView.gone()
            }
        }
    }

    private fun bindPill(contentFeedItemHeroOffer: SectionContentItem.ContentFeedItemHeroOffer) {
        // When the offer is null, both expiration and cash back are passed as null.
        formattedDateTimePillView.bindExpirationAndModifier(
            contentFeedItemHeroOffer.offer?.expiration,
            FormattedDateTimePillView.ExpirationFormat.BRAND_DETAILS,
            contentFeedItemHeroOffer.offer?.cashBack,
            FormattedDateTimePillView.ModifierFormat.SHORT
        )
    }

    private fun bindRules(contentFeedItemHeroOffer: SectionContentItem.ContentFeedItemHeroOffer, activated: Boolean) {
        val transition = TransitionSet()
        transition.ordering = TransitionSet.ORDERING_TOGETHER
        transition.addTransition(Fade(Fade.OUT))
        transition.addTransition(Fade(Fade.IN))
        // beginDelayedTransition must run before the container changes below so the removal and
        // re-adding of rule rows fades instead of jumping.
        TransitionManager.beginDelayedTransition(rulesContainer, transition)
        // Activable rules are only shown once the offer has been activated
        val rules = contentFeedItemHeroOffer.rules?.filter {
            !it.activable || activated
        } ?: emptyList()
        // Rows are rebuilt on every bind, so a reused holder never piles up rules from earlier
        // offers.
        rulesContainer.removeAllViews()
        for (rule in rules) {
            // Inflated with attachToRoot false and then added explicitly, placing each row in rule
            // order.
            val ruleBinding = ItemRuleBinding.inflate(layoutInflater, rulesContainer, false)
            rulesContainer.addView(ruleBinding.root)
            ruleBinding.icon.setImageBase64(rule.icon)
            ruleBinding.title.text = rule.title
            ruleBinding.title.setTextColor { it.darkText }
            ruleBinding.title.setTypeface(PoweredByDoshFontStyle.Medium)
            ruleBinding.description.text = rule.description
            ruleBinding.description.setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    private fun bindPoweredByDoshMessage(displayPoweredByMessage: Boolean) {
        if (displayPoweredByMessage) {
            poweredByDoshMessage.visible()
        } else {
            poweredByDoshMessage.gone()
        }
    }

    /**
     * The helper order matters only for the first two calls; the remaining helpers touch separate
     * views.
     */
    override fun bind(wrapperItem: FeedItemWrapper.HeroOffer, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        val activationToggleVisible = bindActivationDetails(item, wrapperItem.activated, listener)
        bindCashback(
            activationToggleVisible = activationToggleVisible,
            cashBack = item.offer?.cashBack
        )
        bindTitleAndTitleIcon(item.title, item.titleIconBase64)
        bindDescriptionAndTertiaryTitle(item.description, item.tertiaryTitle)
        // Taps on the action button reach the listener as deep-link actions carrying the value the
        // button supplies.
        iconActionButton.bind(item.actionButton) { listener.onDeepLinkAction(it) }
        bindPill(item)
        // Uses the same activated flag as the toggle, so the visible rules always match the
        // toggle's state.
        bindRules(item, wrapperItem.activated)
        bindPoweredByDoshMessage(wrapperItem.displayPoweredByMessage)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Without a recorded wrapper or item, null is returned; otherwise exactly one impression
        // is built from the item's id and analytics.
        val wrapper = lastWrapperItem ?: return null
        val item = wrapper.item ?: return null

        return listOf(
            ImpressionMetadata(
                item.id,
                CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                null,
                item.analytics
            )
        )
    }
}
