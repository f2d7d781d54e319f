/*
 * Renders an activation offer row in the feed: the logo, brand title, a boost toggle and a row of
 * descriptors, or a locked label in place of the toggle and descriptors. The create factory
 * inflates the layout and makes the row focusable. The init block sets styling that is the same
 * for every item, including a fixed 30 dp descriptor row height. Each bind then sets the toggle's
 * rewards flag before binding the toggle, so the cash-back text uses that item's mode. For
 * impressions, the holder reports one content-feed view event for the item the base class last
 * held.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import app.resources.LayoutIds2

import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyDescriptors
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.google.android.flexbox.FlexboxLayout

import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.Descriptor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp

import app.ui.binding.ActivationItemBinding

/**
 * Views come from the generated binding once per holder, so bind only changes per-item state and
 * never looks views up again.
 */
internal class ActivationViewHolder(
    itemView: View
) : ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.Activation, FeedListener>(itemView) {

    private val binding = ActivationItemBinding.bind(itemView)

    private val logo: DoshLogoImageView = binding.logo
    private val boostToggle: BoostToggle = binding.boostToggle
    private val brandName: AppCompatTextView = binding.brandName
    private val descriptors: FlexboxLayout = binding.descriptors
    private val lockedView: TextView = binding.lockedView

    init {
        // The right alignment is set only here; bind copies this mode and changes just the rewards
        // flag, so the alignment survives every rebind.
        boostToggle.displayMode = BoostToggle.DisplayMode(
            cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT,
            rewardsInPoints = false
        )

        brandName.setTextColor { lightGray }
        brandName.setTypeface(PoweredByDoshFontStyle.Medium)

        lockedView.applyStyle(FeedLockedStyle)

        // The layout params are read, changed and assigned back, because setting them on the view
        // is what makes it lay out again with the new height.
        val layoutParams = descriptors.layoutParams
        layoutParams.height = 30.dp.toPixels(descriptors.context).toInt()
        descriptors.layoutParams = layoutParams
    }

    /**
     * Each call sets every per-item property and visibility, so nothing from an item that was
     * bound earlier stays on a recycled row.
     */
    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.Activation, listener: FeedListener) {
        // Both branches set the flag so a recycled holder never keeps the rewards setting of its
        // previous item.
        boostToggle.displayMode = if (wrapperItem.item.cashBack.offersRewardsInNonFiatCurrency()) {
            boostToggle.displayMode.copy(
                rewardsInPoints = true
            )
        } else {
            boostToggle.displayMode.copy(
                rewardsInPoints = false
            )
        }

        super.bind(wrapperItem, listener)

        // The listener is replaced on every bind, so a tap sends the current item's action and
        // analytics, not those of an earlier item.
        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(wrapperItem.item.action, wrapperItem.item.analytics)
        }

        val logoImageDescriptor = wrapperItem.item.logo
        logo.loadLogo(logoImageDescriptor)
        // Already activated items show plain cash back; the others get a toggle that asks the
        // listener to boost the offer, and the activated state comes back in a new wrapper.
        if (wrapperItem.activated) {
            boostToggle.bindAsCashBack(
                cashBack = wrapperItem.item.cashBack,
                activationId = wrapperItem.item.offerItemActivationDetails.activationId,
                expiration = wrapperItem.item.expiration
            )
        } else {
            // The boostable form also gets the cash back from before activation, and its callback
            // passes the whole activation details to the listener.
            boostToggle.bindAsBoostable(
                cashBack = wrapperItem.item.cashBack,
                activationId = wrapperItem.item.offerItemActivationDetails.activationId,
                cashBackBefore = wrapperItem.item.offerItemActivationDetails.before,
                expiration = wrapperItem.item.expiration,
                listener = {
                    listener.onBoost(wrapperItem.item.offerItemActivationDetails)
                }
            )
        }

        brandName.text = wrapperItem.item.title

        // Both branches set the visibility of the descriptors, the locked label and the toggle, so
        // a row that was locked shows its toggle again once unlocked.
        if (wrapperItem.locked) {
            descriptors.gone()
            lockedView.visible()
            boostToggle.gone()
        } else {
            lockedView.gone()
            boostToggle.visible()

            // The description, if there is one, comes first as a string descriptor, followed by
            // the item's own descriptors; when both are null the list stays empty and the row is
            // still shown.
            val dataList = mutableListOf<Descriptor>()

            wrapperItem.item.description?.let {
                dataList.add(Descriptor.ContentFeedItemCardString(it))
            }

            wrapperItem.item.descriptors?.let {
                dataList.addAll(it)
            }

            descriptors.visible()
            // cleanBeforeApply is set so descriptors from a recycled row are not kept; the two
            // decorators give each descriptor view the Medium typeface and the primary text
            // colour.
            descriptors.applyDescriptors(
                descriptors = dataList,
                cleanBeforeApply = true,
                preDescriptorDecorator = { it.setTypeface(PoweredByDoshFontStyle.Medium) },
                postDescriptorDecorator = { it.setTextColor { primary } }
            )
        }
    }

    /**
     * Returns one impression built from the item's id, the content-feed view event name and its
     * analytics, or null while no item is held.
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

    companion object {
        /**
         * Inflating with attachToRoot false uses the parent only for layout params and leaves the
         * view unattached.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ActivationViewHolder = ActivationViewHolder(
            layoutInflater.inflate(
                LayoutIds2.activationItem,
                parent,
                false
            ).also { it.makeItFocusable() }
        )
    }
}
