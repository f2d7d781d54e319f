/*
 * Turns one education-card feed entry into a card view with a title, a description, an optional
 * action button and an optional close button. The init block sets fonts, the action button's
 * background and the close button's accessibility text once per holder, while bind rewrites all
 * content and listeners on every call, so a reused holder shows only the latest item. Clicks are
 * passed to FeedListener either as a deep-link action or as a request to remove the item locally.
 * getVisibleImpressions builds one impression from lastWrapperItem.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.addClearButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonNanoStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import app.ui.binding.CardFrameBinding
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp
import app.resources.LayoutIds2

class EducationCardViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.EducationCard, FeedListener>(itemView) {

    private val binding = CardFrameBinding.bind(itemView)

    private val title = binding.title
    private val copy = binding.copy
    private val closeBtn = binding.closeBtn
    private val infoBtn = binding.infoBtn

    init {
        title.setTypeface(PoweredByDoshFontStyle.Bold)
        infoBtn.setBackground(
            PoweredByDoshIconFactory.getButtonBackground(
                infoBtn.context,
                4.dp
            ) { primary }
        )
        infoBtn.setTypeface(PoweredByDoshFontStyle.Bold)
        copy.setTypeface(PoweredByDoshFontStyle.Regular)
        closeBtn.addClearButtonContentDescription()
    }

    override fun bind(wrapperItem: FeedItemWrapper.EducationCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // The background is set on every bind so a reused view does not keep the previous card's
        // colour; a null backgroundColor gives ColorDrawable(0), which is fully transparent.
        itemView.background = ColorDrawable(
            wrapperItem.backgroundColor?.let { it.color(itemView.context) } ?: 0
        )

        title.text = wrapperItem.item.title
        copy.text = wrapperItem.item.description

        // Both branches are needed: without gone() in the run block, a reused holder would still
        // show the button and click handler of an earlier item that had one.
        wrapperItem.item.actionButton?.let { button ->
            infoBtn.visible()
            infoBtn.setActionButtonText(button)
            infoBtn.makeItFocusable(false)
            // The listener captures the button from this bind, so a click always sends the action
            // of the item shown now.
            infoBtn.setOnClickListener { listener.onDeepLinkAction(button.action) }
            infoBtn.applyStyle(PrimaryButtonNanoStyle())
        } ?: run {
            infoBtn.gone()
        }

        // The close listener sends the section id, item id and dismissableType from this bind
        // call; non-dismissable items hide the button so a listener left over from an earlier item
        // cannot be clicked.
        if (wrapperItem.item.dismissable) {
            closeBtn.visible()
            closeBtn.makeItFocusable()
            closeBtn.setOnClickListener {
                listener.removeProgramEducationItemLocally(
                    wrapperItem.sectionId,
                    wrapperItem.item.id,
                    wrapperItem.item.dismissableType
                )
            }
        } else {
            closeBtn.gone()
        }
    }

    /**
     * Returns null when lastWrapperItem or its item is null; otherwise returns one impression
     * using the item's id and analytics, with null as the third argument.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.run {
            listOf(ImpressionMetadata(id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, analytics))
        }
    }

    companion object {

        /**
         * attachToRoot is false, so parent only supplies layout parameters and the view is
         * returned unattached.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): EducationCardViewHolder {
            val view = layoutInflater.inflate(LayoutIds2.educationCard, parent, false)
            return EducationCardViewHolder(view)
        }
    }
}
