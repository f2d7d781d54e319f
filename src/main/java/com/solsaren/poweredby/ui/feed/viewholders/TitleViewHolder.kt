/*
 * Binds one title row of the feed: background color, section pill, title text and color, an
 * optional tappable trailing icon, an optional left icon, an optional action button and an
 * optional description. The init block applies fixed fonts, colors and focusability once per
 * holder. bind then sets every view for each item, and each optional part has both a shown branch
 * and a hidden branch, so a reused holder keeps nothing from its previous item. Taps on the title,
 * the icon and the action button all go to listener.onHeaderActionClicked along with the item's
 * analytics.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.common.extensions.changeTextColorToActionButtonColors
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedSectionPillView
import dosh.cae.event.ImpressionMetadata
import dosh.core.deeplink.DeepLinkAction
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import app.ui.binding.ContentFeedCardBinding

class TitleViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.Title, FeedListener>(itemView) {
    private val binding = ContentFeedCardBinding.bind(itemView)

    private val pillView: ContentFeedSectionPillView = binding.sectionPill
    private val titleView: TextView = binding.captionText
    private val titleIcon: ImageView = binding.badgeImage
    private val actionButtonView: TextView = binding.titleText
    private val descriptionView: TextView = binding.subtitleText
    private val leftTitleIcon: ImageView = binding.iconImage

    /**
     * Runs once per holder, not per item; bind sets the title color again for each item because
     * titleColor can override it.
     */
    init {
        titleView.makeItFocusable()
        titleView.setTextColor { header }
        titleView.setTypeface(PoweredByDoshFontStyle.Bold)
        descriptionView.setTextColor { mediumGray }
        descriptionView.setTypeface(PoweredByDoshFontStyle.Regular)
        titleIcon.makeItFocusable()
        actionButtonView.makeItFocusable()
        actionButtonView.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun bind(wrapperItem: FeedItemWrapper.Title, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // A null backgroundColor gives a transparent background, so a reused row does not keep the
        // previous item's color.
        itemView.background = ColorDrawable(wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT)
        pillView.bind(wrapperItem.pill)
        
        titleView.text = wrapperItem.title
        // Falls back to the header color when titleColor is null, undoing any custom color left
        // from an earlier item.
        wrapperItem.titleColor?.run { titleView.setTextColor(this) } ?: titleView.setTextColor { header }

        // The icon and the tap on the title need all three: icon data, an action, and an action
        // other than NotHandled. For example, with an icon but a NotHandled action, the icon is
        // hidden and the title cannot be tapped.
        if (wrapperItem.titleIconBase64 != null && wrapperItem.titleAction != null && wrapperItem.titleAction!!.deepLinkAction !is DeepLinkAction.NotHandled) {
            titleIcon.visible()
            // The base64 icon is tinted with the theme's primary palette color.
            titleIcon.setImageBase64(wrapperItem.titleIconBase64, PoweredByDoshTheme.getPoweredByDoshTheme(titleIcon.context).palette.primary.nativeColor)
            titleIcon.isEnabled = true
            titleIcon.setOnClickListener { listener.onHeaderActionClicked(wrapperItem.titleAction, wrapperItem.analytics) }
            titleView.setOnClickListener { listener.onHeaderActionClicked(wrapperItem.titleAction, wrapperItem.analytics) }
        } else {
            titleIcon.gone()
            titleIcon.isEnabled = false
            // Clears the title's click handler so a reused row does not still open the previous
            // item's action.
            titleView.setOnClickListener(null)
        }

        // secondaryTextColor, when present, colors the action button; otherwise the shared
        // action-button colors apply.
        wrapperItem.secondaryTextColor?.run {
            actionButtonView.setTextColor(this)
        } ?: run {
            actionButtonView.changeTextColorToActionButtonColors()
        }

        if (wrapperItem.titleLeftIconBase64 == null) {
            leftTitleIcon.gone()
        } else {
            leftTitleIcon.visible()
            leftTitleIcon.setImageBase64(wrapperItem.titleLeftIconBase64)
        }

        // The action button follows the same rule as the icon: it is shown only when its action is
        // not NotHandled.
        if (wrapperItem.actionButton != null && wrapperItem.actionButton!!.action.deepLinkAction !is DeepLinkAction.NotHandled) {
            actionButtonView.visible()
            actionButtonView.setActionButtonText(wrapperItem.actionButton)
            actionButtonView.isEnabled = true
            actionButtonView.setOnClickListener { listener.onHeaderActionClicked(wrapperItem.actionButton!!.action, wrapperItem.analytics) }
        } else {
            actionButtonView.gone()
            actionButtonView.isEnabled = false
        }

        // A null description hides the view, so no empty gap is left.
        wrapperItem.description?.run {
            descriptionView.visible()
            descriptionView.text = this
        } ?: descriptionView.gone()
    }

    /**
     * Title rows report no impressions.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    companion object {
        /**
         * Inflates without attaching to parent; the list attaches the view itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            TitleViewHolder(layoutInflater.inflate(LayoutIds2.TITLE, parent, false))
    }
}
