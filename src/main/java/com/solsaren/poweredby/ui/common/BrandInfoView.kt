/*
 * Inflates and binds one feed row showing a brand's logo, title, cash-back amount and descriptor
 * labels. Each bind call first resets the cash-back views. It then picks one of three paths,
 * activated, activatable or plain, from the item's activation details and fixed cash-back details,
 * and finally rebuilds the descriptors and the locked pill. For activatable items, a boost
 * listener links the toggle's boost to a delayed fade-in of the cash-back label and reveals
 * expiration descriptors that descriptor binding hid and tagged. The one mutable field keeps that
 * pending fade so a later bind can cancel it.
 */
package com.solsaren.poweredby.ui.common

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import androidx.core.view.children

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.bindAsPromotion
import com.solsaren.poweredby.ui.common.extensions.fadeIn
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener

import dosh.core.SectionContentItem
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.Image
import dosh.core.model.feed.Descriptor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

import app.ui.binding.BrandInfoViewBinding

/**
 * Views are inflated once in the constructor and reused across bind calls, so every bind must undo
 * any visibility or styling an earlier bind set.
 */
class BrandInfoView(layoutInflater: LayoutInflater, parent: ViewGroup) {

    private val binding = BrandInfoViewBinding.inflate(layoutInflater, parent)

    /**
     * Assigned only in onBoostStarted and cancelled when an activatable item is bound again, so a
     * fade started for an earlier item cannot reveal the label after the row is rebound.
     */
    private var cashBackLabelFadeInAnimation: Animation? = null
    val itemView: View = binding.root

    private val logoView = binding.logo
    private val titleView = binding.title
    private val cashBackView = binding.cashBack
    private val cashBackLabelView = binding.cashBackLabel
    private val lockedView = binding.lockedView
    private val boostToggle = binding.boostToggle

    companion object {
        /**
         * Tag put on descriptor labels that stay hidden until a boost starts; showExpiration finds
         * them by comparing each child's tag with this value.
         */
        const val DISPLAY_UPON_ACTIVATION = "DISPLAY_UPON_ACTIVATION"
        /**
         * Milliseconds to wait after a boost starts before the cash-back label fades in.
         */
        private const val CASH_BACK_LABEL_DELAY = 1000L
    }

    /**
     * Styling here runs once per instance; bind restores the cash-back label color itself because
     * bindCashBackAsLocked overrides it.
     */
    init {
        itemView.makeItFocusable()
        titleView.setTextColor { it.darkText }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        cashBackView.setTextColor { it.primary }
        cashBackView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackLabelView.setTextColor { it.darkText }
        cashBackLabelView.setTypeface(PoweredByDoshFontStyle.Medium)
        lockedView.setTypeface(PoweredByDoshFontStyle.Medium)
        lockedView.background = PoweredByDoshIconFactory.getMainPill(lockedView.context)
        binding.descriptors.dividerDrawableVertical =
            PoweredByDoshIconFactory.getSpaceDrawable(binding.root.context, 6)
        binding.descriptors.dividerDrawableHorizontal =
            PoweredByDoshIconFactory.getSpaceDrawable(binding.root.context, 2)
        // The toggle shows only the cash-back value, aligned right, with no tap-to-boost label, no
        // cash-back label and no value before activation.
        boostToggle.displayMode =
            BoostToggle.DisplayMode(
            showTapToBoostLabel = false,
            cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT,
            showCashBackLabel = false,
            showCashBackValueBeforeActivate = false
        )
        boostToggle.updateFinalCashBackLabelTextSize = 16f
    }

    /**
     * Puts the whole offer into the label view: the prefix string only when isAdditive, then the
     * amount, a space, then the label or the fallback string. For amount "5%" with a null label
     * this gives "5% " followed by the fallback. The amount view itself stays hidden.
     */
    private fun bindCashBackAsLocked(cashBackText: CharSequence, isAdditive: Boolean, label: String?) {
        val spannable = SpannableStringBuilder()
        if (isAdditive) {
            spannable.append(itemView.context.getText(com.solsaren.client.R.string.dosh_up_to_prefix))
        }
        spannable.append(cashBackText)
        spannable.append(" ")
        spannable.append(label ?: itemView.context.getText(com.solsaren.client.R.string.fallbackLabel))
        cashBackLabelView.text = spannable
        cashBackLabelView.setTextColor(PoweredByDoshCommonColors.PURPLE_DARK)
        cashBackLabelView.visible()
    }

    /**
     * Reapplies the primary color and bold typeface before setting the text, so the amount view
     * matches the init styling whatever an earlier bind applied to it.
     */
    private fun bindCashBackAsUnlocked(cashBackText: CharSequence, label: String?) {
        cashBackView.setTextColor { it.primary }
        cashBackView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackView.text = cashBackText
        cashBackLabelView.text = label ?: itemView.context.getText(com.solsaren.client.R.string.fallbackLabel)
        cashBackView.visible()
        cashBackLabelView.visible()
    }

    /**
     * Removes the previous labels first so rebinding does not pile them up; a null list leaves the
     * container empty. On activatable items, expiration descriptors are still added but start
     * hidden and tagged, so showExpiration can fade them in once a boost starts.
     */
    private fun bindDescriptors(item: SectionContentItem.ContentFeedItemBrandInfo) {
        val descriptors = item.descriptors ?: emptyList()
        binding.descriptors.removeAllViews()
        descriptors.forEach { descriptor ->
            val label = TextView(binding.descriptors.context)
            label.applyDescriptor(descriptor)
            label.setTypeface(PoweredByDoshFontStyle.Medium)
            binding.descriptors.addView(label)
            if (descriptor is Descriptor.ContentFeedExpiration && isActivatable(item)) {
                label.gone()
                label.tag = DISPLAY_UPON_ACTIVATION
            }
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
            logoView.elevation = 4f
        } else {
            logoView.logo.setImageBitmap(null)
        }
    }

    private fun bindTitle(title: String?) {
        titleView.text = title
    }

    /**
     * True only when activation details exist and are not yet activated and fixed cash-back
     * details are present; with null activationDetails the let yields null, which is not equal to
     * true.
     */
    private fun isActivatable(item: SectionContentItem.ContentFeedItemBrandInfo): Boolean {
        return item.activationDetails?.let { !it.activated } == true && item.cashBack.cashBackFixedDetails != null
    }

    /**
     * Same as isActivatable but requires activated to be true, so for any one item at most one of
     * the two returns true.
     */
    private fun isActivated(item: SectionContentItem.ContentFeedItemBrandInfo): Boolean {
        return item.activationDetails?.let { it.activated } == true && item.cashBack.cashBackFixedDetails != null
    }

    /**
     * False when there are no fixed details.
     */
    private fun isCashFlash(item: SectionContentItem.ContentFeedItemBrandInfo): Boolean {
        return item.cashBack.cashBackFixedDetails?.modifier is CashBackAmplifiedDetails.CashBackAmplifiedCountDown
    }

    /**
     * Fades in, over 500 ms, each descriptor label that bindDescriptors hid and tagged.
     */
    private fun showExpiration() {
        binding.descriptors.children.filter { it.tag == DISPLAY_UPON_ACTIVATION }.forEach { view ->
            view.fadeIn(500L)
        }
    }

    /**
     * Hides the toggle and both cash-back views and resets the label color before branching, so
     * each branch shows only the views it needs.
     */
    fun bind(wrapper: FeedItemWrapper.BrandInfo, shouldHideLogo: Boolean = false, listener: FeedListener) {
        boostToggle.gone()
        cashBackView.gone()
        cashBackLabelView.gone()
        cashBackLabelView.setTextColor { it.darkText }
        val item = wrapper.item
        if (!shouldHideLogo) {
            bindLogo(item.logo)
        } else {
            logoView.gone()
        }
        bindTitle(item.title)
        // Both the activated and the activatable check require non-null activationDetails, which
        // is why the !! calls in these two branches do not throw.
        if (isActivated(item)) {
            boostToggle.visible()
            boostToggle.bindAsCashBack(
                item.cashBack,
                item.activationDetails!!.activationId,
                null
            )
            cashBackLabelView.text = item.cashBack.label
            cashBackLabelView.visible()
        } else if (isActivatable(item)) {
            cashBackLabelView.text = item.cashBack.label
            // Cancels a label fade still pending from an earlier binding of this row before a new
            // boost listener is attached.
            cashBackLabelFadeInAnimation?.cancel()
            boostToggle.visible()
            boostToggle.bindAsBoostable(
                item.cashBack,
                item.activationDetails!!.activationId,
                item.activationDetails?.before,
                null,
                object : BoostToggle.BoostListener {
                    override fun onBoostAnimationFinished() {
                        super.onBoostAnimationFinished()
                        // The feed listener is told of the boost only after the toggle's animation
                        // finishes, not when it starts.
                        listener.onBoost(item.activationDetails!!)
                    }

                    override fun onBoostStarted() {
                        cashBackLabelFadeInAnimation = cashBackLabelView.fadeIn(delay = CASH_BACK_LABEL_DELAY)
                        showExpiration()
                    }
                }
            )
        } else {
            // With no fixed details, an empty amount and the fallback label are shown.
            if (item.cashBack.cashBackFixedDetails == null) {
                bindCashBackAsUnlocked("", null)
            } else {
                val cashBackDetails = item.cashBack.cashBackFixedDetails!!
                var cashBackText = cashBackDetails.getDetailsDisplay()
                // For rewards in non-fiat currency, formattedAmount replaces the display text when
                // it is present; otherwise the details display is kept.
                if (item.cashBack.offersRewardsInNonFiatCurrency()) {
                    cashBackText = item.cashBack.formattedAmount ?: cashBackText
                }
                // Locked rows put the amount and label together in the label view; the cash-flash
                // check decides whether the prefix is added.
                if (wrapper.locked) {
                    bindCashBackAsLocked(cashBackText, isCashFlash(item), cashBackDetails.label)
                } else {
                    if (isCashFlash(item)) {
                        cashBackView.bindAsPromotion(
                            cashBackDetails.getDetailsDisplay(false),
                            cashBackDetails.getDetailsDisplay(),
                            ""
                        )
                        cashBackLabelView.text = cashBackDetails.label
                        cashBackView.visible()
                        cashBackLabelView.visible()
                    } else {
                        bindCashBackAsUnlocked(cashBackText, cashBackDetails.label)
                    }
                }
            }
        }
        // Descriptors and the locked pill are bound last, after the cash-back branch, for every
        // path.
        bindDescriptors(wrapper.item)
        bindLocked(wrapper.locked)
    }

    fun bind(wrapper: FeedItemWrapper.BrandInfoFeatured, listener: FeedListener) {
        // Featured items reuse the brand-info binding with the logo hidden.
        bind(wrapper.asBrandInfo(), shouldHideLogo = true, listener)
    }

}
