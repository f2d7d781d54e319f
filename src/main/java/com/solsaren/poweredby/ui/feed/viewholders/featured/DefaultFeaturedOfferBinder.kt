/*
 * Fills one featured offer card from a FeaturedItemWrapper: texts, logo, background, pill, icon
 * action button, a details area and a locked overlay. initialize sets colors, typefaces and a
 * default boost toggle look that don't depend on the item. Each bind first restyles the boost
 * toggle for the item, then hands each part of the item to a helper that fills its views and shows
 * or hides them. The details area takes one of three shapes: a callout button with a subtitle, a
 * boost toggle when activation details exist, or static cash back labels. Helpers set visibility
 * both ways, so views from an earlier bind don't show through.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.extensions.applyScalingMode
import app.resources.ResourceIds

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.boost.BoostToggle.CashBackAlignment
import com.solsaren.poweredby.ui.boost.BoostToggle.Theme
import com.solsaren.poweredby.ui.common.extensions.applyCashBackLabel
import com.solsaren.poweredby.ui.common.extensions.applyCashBackRepresentableDetails
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.removeCompoundDrawables
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible

import dosh.core.SectionContentItem
import dosh.core.model.IconActionButton
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import dosh.core.model.feed.ContentFeedItemOverlayPill
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshUnit
import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.client.extensions.getDp

open class DefaultFeaturedOfferBinder(itemView: View, calloutType: FeaturedItemCalloutViewHolder.CalloutType) : FeaturedOfferBinder(itemView, calloutType) {

    /**
     * Order matters: styleBoostToggle must run before handleDetails, because the cash back branch
     * copies the display mode set there and changes only rewardsInPoints. The locked check runs
     * last so it can hide a boost toggle that handleDetails has just made visible.
     */
    override fun bind(item: FeaturedItemWrapper, listener: FeaturedItemAdapter.Listener) {

        styleBoostToggle(item)

        val featuredItem = item.item

        // Texts
        offerTitle.text = featuredItem.title
        offerSubtitle.text = featuredItem.subtitle
        // A null description hides the view instead of leaving text from an earlier item; an empty
        // string still shows it.
        if (featuredItem.description != null) {
            offerDescription.text = featuredItem.description
            offerDescription.visible()
        } else {
            offerDescription.gone()
        }

        // Logo and background image
        loadLogo(featuredItem.icon)
        // hasResponsiveBackground also drives the boost toggle theme and text size in
        // styleBoostToggle.
        loadBackground(featuredItem.background, item.hasResponsiveBackground)

        // Item click handler
        handleItemClick(featuredItem.action, featuredItem.analytics, listener)

        // Callout: details
        handleDetails(featuredItem.details, featuredItem.analytics, featuredItem, listener)

        // A null button hides the whole container; see bindIconActionButton.
        bindIconActionButton(featuredItem.iconActionButton, listener)

        bindPill(featuredItem.pill)

        // Locking shows the overlay and hides the boost toggle, but leaves the callout labels and
        // button as handleDetails set them.
        if (item.locked) {
            lockedView.visible()
            boostToggle.gone()
        } else {
            lockedView.gone()
        }
    }


    /**
     * Shown only when cash back details carry activation details; styleBoostToggle resets its
     * display mode on every bind.
     */
    protected val boostToggle: BoostToggle = itemView.findViewById(ResourceIds.boostToggle)      //cashback toggle

    /**
     * These three labels show static cash back text when there are no activation details; the
     * callout branch uses only calloutSubtitle.
     */
    protected val calloutPreface: TextView = itemView.findViewById(ResourceIds.calloutPreface)      // cashback label
    protected val calloutTitle: TextView = itemView.findViewById(ResourceIds.calloutTitle)          // cashback label
    protected val calloutSubtitle: TextView = itemView.findViewById(ResourceIds.calloutSubtitle)    // cashback label

    /**
     * Hidden as a whole when the pill is missing or has neither an icon nor a title.
     */
    protected val pillContainer: View = itemView.findViewById(ResourceIds.pillContainer)              // container of the icon + pillTitle
    protected val pillIcon: ImageView = itemView.findViewById(ResourceIds.pillIcon)                   // icon in the pill
    protected val pillTitle: TextView = itemView.findViewById(ResourceIds.pillTitle)                // pillTitle label

    /**
     * Shown only when the item has an icon action button; the icon inside is hidden on its own
     * when the button has no icon.
     */
    protected val iconActionButtonContainer: View = itemView.findViewById(ResourceIds.iconActionButtonContainer)
    protected val iconActionButtonIcon: ImageView = itemView.findViewById(ResourceIds.iconActionButtonIcon)
    protected val iconActionButtonText: TextView = itemView.findViewById(ResourceIds.iconActionButtonText)


    /**
     * The boost toggle values set here are defaults that styleBoostToggle replaces on each bind.
     */
    override fun initialize() {
        boostToggle.updateFinalCashBackLabelTextSize = 40F
        boostToggle.displayMode = BoostToggle.DisplayMode(
            theme = Theme.LIGHT,
            cashBackAlignment = CashBackAlignment.RIGHT,
            rewardsInPoints = false
        )

        // Raises the logo above the background image.
        offerLogo.elevation = 20F

        offerTitle.setTextColor(PoweredByDoshCommonColors.WHITE)
        offerTitle.setTypeface(PoweredByDoshFontStyle.Medium)

        offerSubtitle.setTextColor(PoweredByDoshCommonColors.WHITE)
        offerSubtitle.setTypeface(PoweredByDoshFontStyle.Regular)

        offerDescription.setTextColor(PoweredByDoshCommonColors.WHITE)
        offerDescription.setTypeface(PoweredByDoshFontStyle.Medium)

        pillIcon.setColorFilter { darkText }
        pillTitle.setTextColor { darkText }
        pillTitle.setTypeface(PoweredByDoshFontStyle.Bold)


        calloutTitle.setTextColor(PoweredByDoshCommonColors.WHITE)
        calloutTitle.setTypeface(PoweredByDoshFontStyle.Light)

        calloutPreface.setTextColor(PoweredByDoshCommonColors.WHITE)
        calloutPreface.setTypeface(PoweredByDoshFontStyle.Medium)

        calloutSubtitle.setTextColor(PoweredByDoshCommonColors.WHITE)
        calloutSubtitle.setTypeface(PoweredByDoshFontStyle.Medium)

        // Rounded primary button background with 14 dp corners.
        iconActionButtonContainer.background = PoweredByDoshIconFactory
            .getPrimaryButtonBackground(context = iconActionButtonContainer.context, radiusInDp = PoweredByDoshDimension(14F, PoweredByDoshUnit.DP))

        iconActionButtonText.setTypeface(PoweredByDoshFontStyle.Bold)
    }


    /**
     * The title is assigned even when null, which clears it, so a pill with only an icon shows an
     * empty title next to the icon.
     */
    private fun bindPill(pill: ContentFeedItemOverlayPill?) {
        // Pill overlay
        if (pill == null || (pill.icon == null && pill.title == null)) {
            pillContainer.gone()
            return
        }
        pillContainer.visible()
        pillTitle.text = pill.title
        // Clears any image from an earlier bind so it isn't shown while Glide loads the new icon.
        pillIcon.setImageDrawable(null)
        val icon = pill.icon
        if (icon != null) {
            pillIcon.visible()
            pillIcon.setAccessibilityText(icon.accessibilityText)
            Glide.with(pillIcon).load(icon.url)
                .applyScalingMode(icon.scalingMode)
                .into(pillIcon)
        } else {
            pillIcon.gone()
        }
    }

    private fun handleDetails(
        details: ContentFeedItemFeaturedDetails?,
        analytics: List<Analytic>?,
        item: SectionContentItem.ContentFeedItemFeatured,
        listener: FeaturedItemAdapter.Listener
    ) {
        // Each branch sets visibility for the callout views it touches. Any other details value,
        // including null, hides those views.
        if (details is ContentFeedItemFeaturedDetails.Callout) {
            handleDetailsForCallout(details, analytics, listener)
        } else if (details is ContentFeedItemFeaturedDetails.CashBack) {
            handleDetailsForCashBack(details, item, listener)
        } else {
            calloutButton.gone()
            calloutTitle.gone()
            calloutSubtitle.gone()
            calloutPreface.gone()
            boostToggle.gone()
        }
    }


    /**
     * Shows only the action button and the subtitle; the title, preface and boost toggle are
     * hidden. Clicks report the button's own action with the item's analytics.
     */
    private fun handleDetailsForCallout(
        details: ContentFeedItemFeaturedDetails.Callout,
        analytics: List<Analytic>?,
        listener: FeaturedItemAdapter.Listener
    ) {
        // Clears compound drawables before the text is set, so none carry over from an earlier
        // bind.
        calloutButton.removeCompoundDrawables()
        calloutButton.setOnClickListener {
            listener.onClicked(details.button.action, analytics)
        }
        calloutButton.setActionButtonText(details.button)
        calloutSubtitle.text = details.subtitle
        calloutButton.visible()
        calloutSubtitle.visible()
        calloutTitle.gone()
        calloutPreface.gone()
        boostToggle.gone()
    }

    /**
     * With activation details, the boost toggle replaces the three labels. Without them, the
     * labels show the cash back amount and label plus an optional preface. The callout button is
     * hidden in both cases.
     */
    private fun handleDetailsForCashBack(
        details: ContentFeedItemFeaturedDetails.CashBack,
        item: SectionContentItem.ContentFeedItemFeatured,
        listener: FeaturedItemAdapter.Listener
    ) {
        details.activationDetails?.let { information ->
            calloutTitle.gone()
            calloutSubtitle.gone()
            calloutPreface.gone()
            boostToggle.visible()
            boostToggle.run {
                // copy keeps the theme and alignment that styleBoostToggle chose and updates only
                // rewardsInPoints.
                displayMode = displayMode.copy(
                    rewardsInPoints = details.cashBack.offersRewardsInNonFiatCurrency()
                )


                when {
                    // An offer that is already activated goes straight to the cash back display.
                    // Otherwise the toggle is bound as boostable with the before value and a
                    // listener.
                    information.activated -> bindAsCashBack(details.cashBack, information.activationId, details.expiration)
                    else -> bindAsBoostable(
                        details.cashBack,
                        information.activationId,
                        information.before,
                        details.expiration,
                        object : BoostToggle.BoostListener {
                            // Reports the boost to the adapter listener with the whole featured
                            // item.
                            override fun onBoostStarted() {
                                listener.onBoost(item)
                            }

                            override fun onBoostAnimationFinished() {
                                super.onBoostAnimationFinished()
                                // When the animation ends, the toggle rebinds itself in its
                                // activated form with the same cash back, activation id and
                                // expiration, without waiting for a new bind.
                                bindAsCashBack(details.cashBack, information.activationId, details.expiration)
                            }
                        }
                    )
                }
            }
        } ?: run {
            calloutTitle.applyCashBackRepresentableDetails(details.cashBack)
            calloutSubtitle.applyCashBackLabel(details.cashBack)
            // The preface is optional; a null preface hides the view so text from an earlier item
            // isn't left visible.
            details.cashBackPreface?.let {
                calloutPreface.text = it
                calloutPreface.visible()
            } ?: run {
                calloutPreface.gone()
            }
            calloutTitle.visible()
            calloutSubtitle.visible()
            boostToggle.gone()
        }
        // Runs after either branch, so the callout button stays hidden for all cash back details.
        calloutButton.gone()
    }

    /**
     * Returns false when the details are not CashBack, as well as when the cash back offers no
     * non-fiat rewards.
     */
    private fun SectionContentItem.ContentFeedItemFeatured.isNonFiatCashBack(): Boolean {
        return (details as? ContentFeedItemFeaturedDetails.CashBack)?.cashBack?.offersRewardsInNonFiatCurrency() ?: false
    }

    /**
     * Example: with the responsive background off and fiat cash back, the toggle gets Theme.LIGHT
     * and 40F. Turning on the responsive background, or having non-fiat cash back, drops the size
     * to 32F. Only the responsive background selects FEATURED_DARK.
     */
    private fun styleBoostToggle(wrapperItem: FeaturedItemWrapper) {
        val theme = if (wrapperItem.hasResponsiveBackground) Theme.FEATURED_DARK else Theme.LIGHT
        val updateFinalCashBackLabelTextSize =
            if (wrapperItem.hasResponsiveBackground || wrapperItem.item.isNonFiatCashBack()) 32F else 40F
        boostToggle.run {
            this.updateFinalCashBackLabelTextSize = updateFinalCashBackLabelTextSize
            // A fresh DisplayMode replaces the old one, so a rewardsInPoints value changed by
            // handleDetailsForCashBack in an earlier bind doesn't persist.
            displayMode = BoostToggle.DisplayMode(
                theme = theme,
                cashBackAlignment = CashBackAlignment.RIGHT,
                rewardsInPoints = wrapperItem.item.isNonFiatCashBack()
            )
        }
    }


    /**
     * A null button hides the container. Otherwise the container is shown with the title, and
     * clicks report the button's action.
     */
    protected fun bindIconActionButton(iconActionButton: IconActionButton?, listener: FeaturedItemAdapter.Listener) {
        iconActionButton?.let { actionButton ->
            iconActionButtonContainer.visible()

            val icon = actionButton.icon
            // iconRequest holds the Glide target and is null only when the button has no icon;
            // that null is what hides the icon view.
            val iconRequest =
                icon?.let {
                    iconActionButtonIcon.visible()
                    iconActionButtonIcon.setImageDrawable(null)
                    iconActionButtonIcon.setAccessibilityText(it.accessibilityText)
                    Glide.with(iconActionButtonIcon).load(it.url)
                        .apply(RequestOptions().setScaleMode(it.scalingMode))
                        .into(iconActionButtonIcon)
                }
            if (iconRequest == null) {
                iconActionButtonIcon.gone()
            }

            // The title is set whether or not an icon was loaded.
            iconActionButtonText.text = actionButton.title
            // The click passes null analytics, unlike the callout button click, which passes the
            // item's analytics.
            iconActionButtonContainer.setOnClickListener {
                listener.onClicked(actionButton.action, null)
            }
        } ?: run {
            iconActionButtonContainer.gone()
        }
    }
}
