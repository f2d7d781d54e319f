/*
 * Binds an inline offer feed item into a ConstraintLayout row and picks one of two layouts based
 * on BuildConfig.IS_SDK. Each bind first rewires the constraints for that mode. It then fills in
 * the title, the description, the optional more-info label and the icon button, and sends their
 * clicks to the FeedListener. The more-info label's visibility is set through a cloned
 * ConstraintSet after the layout params are assigned, so that step has the last word on whether
 * the label shows. Impressions report a single entry for the most recently bound item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.IconActionButtonView
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.bindSeparator
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonNanoContainerStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.SectionContentItem.ContentFeedItemInlineOffer
import dosh.core.theme.PoweredByDoshFontStyle
import ui.binding.InlineOfferItemBinding

class InlineOfferViewHolder(
    itemView: View,
) : ImpressionTrackingViewHolder<FeedItemWrapper.InlineOffer, FeedListener>(itemView) {
    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): InlineOfferViewHolder {
            // The view is inflated with attachToRoot false because a RecyclerView adds the
            // holder's view to the parent itself.
            val view = layoutInflater.inflate(
                LayoutIds2.inlineOfferItem,
                parent,
                false,
            )
            return InlineOfferViewHolder(view)
        }
    }

    private val binding = InlineOfferItemBinding.bind(itemView)
    private val rootContainer: ConstraintLayout = binding.contentLayout
    private val descriptorView: TextView = binding.secondaryText
    private val titleView: TextView = binding.footerText
    private val descriptionView: TextView = binding.primaryText
    private val moreInfoView: AppCompatTextView = binding.label
    private val iconActionButtonView: IconActionButtonView = binding.iconButton
    private val middleGuideline: Guideline = binding.guideline
    private var separatorView: View = binding.divider

    /**
     * Colors, typefaces and the button style do not depend on the item, so they are applied once
     * per holder rather than on every bind.
     */
    init {
        moreInfoView.setTextColor { header }
        moreInfoView.setTypeface(PoweredByDoshFontStyle.Bold)
        moreInfoView.background = PoweredByDoshIconFactory.getOfferMoreInfoBackground(moreInfoView.context)

        titleView.setTextColor { primary }
        titleView.setTypeface(PoweredByDoshFontStyle.Bold)

        descriptionView.setTextColor { mediumGray }
        descriptionView.setTypeface(PoweredByDoshFontStyle.Medium)

        iconActionButtonView.applyStyle(PrimaryButtonNanoContainerStyle)
    }

    /**
     * Shows and styles the separator when the item has one, and hides it otherwise. Either way,
     * the given view's bottom is anchored to the separator's top, so the vertical chain still
     * closes when the separator is gone, because ConstraintLayout collapses a gone view to a point
     * but keeps its constraints.
     */
    private fun addSeparatorBelowTheUI(
        view: View,
        item: ContentFeedItemInlineOffer
    ) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        item.separator?.let {
            separatorView.visible()
            separatorView.bindSeparator(it)
        } ?: separatorView.gone()

        params.bottomToTop = separatorView.id
        view.layoutParams = params
    }

    /**
     * Clones the container's current constraints, runs the edit on that copy and writes it back,
     * so only the properties the lambda touches change.
     */
    private fun applyLayoutChange(action: ConstraintSet.() -> Unit) {
        ConstraintSet().run {
            // Start from the current constraints and perform our action...
            clone(rootContainer)
            action()
            // ... then re-apply the change.
            applyTo(rootContainer)
        }
    }

    /**
     * Instant offers get a leading icon. Otherwise all compound drawables are cleared so a
     * recycled holder does not keep the icon from an earlier instant offer.
     */
    private fun bindTitleText(
        titleTextView: TextView,
        inlineOffer: ContentFeedItemInlineOffer,
    ) {
        titleTextView.text = inlineOffer.title
        if (inlineOffer.isInstantOffer) {
            titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                PoweredByDoshIconFactory.getInstantOfferIcon(itemView.context),
                null,
                null,
                null,
            )
        } else {
            titleTextView.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Stacks the row vertically: descriptor at the top, title below it with the icon button
     * centred on the title's end, then description or more-info, then the separator pinned to the
     * container bottom.
     */
    private fun bindUiForApp(item: ContentFeedItemInlineOffer) {
        descriptorView.layoutParams = (descriptorView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = rootContainer.id
            startToStart = rootContainer.id
        }

        //title section UI
        titleView.layoutParams = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // With a descriptor, the title sits 8dp below it. Without one, the descriptor is gone
            // and the margin is 0, so the title effectively starts at the container top.
            item.descriptor?.let {
                descriptorView.applyDescriptor(it)
                topMargin = 8.dp
            } ?: kotlin.run {
                descriptorView.gone()
                topMargin = 0.dp
            }
            marginEnd = 17.dp
            topToBottom = descriptorView.id
            startToStart = rootContainer.id
            endToStart = iconActionButtonView.id
        }

        iconActionButtonView.layoutParams = (iconActionButtonView.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = rootContainer.id
            topToTop = titleView.id
            bottomToBottom = titleView.id
        }

        //description section UI
        val defaultEndView = if (item.moreInfo == null) {
            addSeparatorBelowTheUI(
                descriptionView,
                item
            )
            descriptionView
        } else {
            addSeparatorBelowTheUI(
                moreInfoView,
                item
            )
            moreInfoView
        }
        separatorView.layoutParams = (separatorView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = defaultEndView.id
        }

        separatorView.layoutParams = (separatorView.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = rootContainer.id
            endToEnd = rootContainer.id
            bottomToBottom = rootContainer.id
        }
    }

    /**
     * Flattens the row for this mode: descriptor and separator are hidden, the title spans the
     * full width, the button sits right of the middle guideline below the description, and
     * more-info is pinned to the container bottom. Since IS_SDK is fixed for a build, a holder
     * never mixes these constraints with the other mode's.
     */
    private fun bindUiForSDK() {
        descriptorView.gone()
        separatorView.gone()
        //title section UI
        titleView.layoutParams = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = rootContainer.id
            startToStart = rootContainer.id
            endToEnd = rootContainer.id
            marginEnd = 5.dp
        }

        iconActionButtonView.layoutParams = (iconActionButtonView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 10.dp
            marginStart = 8.dp
            endToEnd = rootContainer.id
            bottomToBottom = rootContainer.id
            startToEnd = middleGuideline.id
            topToBottom = descriptionView.id
        }

        //description section UI
        moreInfoView.layoutParams = (moreInfoView.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = rootContainer.id
        }
    }

    override fun bind(
        wrapperItem: FeedItemWrapper.InlineOffer,
        listener: FeedListener,
    ) {
        super.bind(wrapperItem, listener)

        // Constraints are rewired before any text is set, and the more-info visibility change
        // below runs after this, so the ConstraintSet applies on top of these params.
        if (BuildConfig.IS_SDK) {
            bindUiForSDK()
        } else {
            bindUiForApp(wrapperItem.item)
        }

        val item = wrapperItem.item

        bindTitleText(titleView, item)
        descriptionView.text = item.description
        val offerInfo = item.moreInfo
        // The more-info click listener is attached only when the label is shown and passes the
        // whole offer item to the listener.
        if (offerInfo != null) {
            applyLayoutChange {
                setVisibility(moreInfoView.id, View.VISIBLE)
            }
            moreInfoView.text = offerInfo.title
            moreInfoView.setOnClickListener { listener.displayOfferMoreInfo(item) }
        } else {
            applyLayoutChange {
                setVisibility(moreInfoView.id, View.GONE)
            }
        }

        // The icon button's action is forwarded to the listener as a deep-link action.
        iconActionButtonView.bind(
            item.iconActionButton,
        ) { listener.onDeepLinkAction(it) }
    }

    /**
     * Returns null until an item has been bound. After that it returns one impression carrying the
     * item's id, the content feed view event name and the item's analytics, with the third field
     * left null.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem
            ?.let { it.item }
            ?.let { listOf(ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics)) }
    }
}
