/*
 * Shows a feed header holding a filter button followed by one removable tag per selected option,
 * all inside a wrapping flex layout. A holder is reused across binds, so bind rebuilds the tags
 * from the current filter bar each time. Clicking the button hands the show-by options to the
 * listener. Clicking a tag removes it from the layout at once and then reports its selector id and
 * option id. This header never reports impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.FlexTagsBinding

internal class FilterBarViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.FilterBarItem, FeedListener>(itemView) {
    companion object Companion {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FilterBarViewHolder {
            return FilterBarViewHolder(layoutInflater.inflate(LayoutIds.filter_bar, parent, false))
        }
    }

    /**
     * The button background and typeface are set once here, when the holder is built, because they
     * do not depend on the bound item.
     */
    private val binding = FlexTagsBinding.bind(itemView)
    private val flexboxLayout: FlexboxLayout = binding.flexboxLayout
    private val filterBarButton: TextView = binding.filterBarButton
        .apply {
            background = PoweredByDoshIconFactory.getFilterBarShowByButtonBackground(context)
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

    /**
     * Returning null means this header contributes no impression events, whatever was bound.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.FilterBarItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // With WRAP set, the tags flow onto new rows instead of being squeezed onto one line.
        flexboxLayout.flexWrap = FlexWrap.WRAP

        val filterBar = wrapperItem.headerItem.filterBar
        filterBarButton.apply {
            text = filterBar.title
            setOnClickListener {
                listener.onFilterBarButtonClicked(filterBar.showByOptions)
            }
        }.makeItFocusable(false)

        // Index 0 survives and every later child is dropped from the end. For example, 4 children
        // leave 1 after three removals, so the tags from a reused holder never pile up.
        while (flexboxLayout.childCount > 1) {
            // To remove the old tags that are no longer relevant
            flexboxLayout.removeViewAt(flexboxLayout.childCount - 1)
        }

        // A null option list adds no tags, which leaves only the first child.
        filterBar.selectedOptions?.forEach { selectedOption ->
            val tagView = LayoutInflater.from(itemView.context).inflate(LayoutIds.filter_bar_option, flexboxLayout, false)
            // If the inflated layout has no view with this id, the tag is still added, but it has
            // no text and no click handler.
            tagView.findViewById<TextView>(ResourceIds.filterBarOptionButton)?.apply {
                text = selectedOption.title
                setOnClickListener {
                    // The tag is removed locally before the listener is told, so it disappears
                    // even if the feed is not rebound.
                    flexboxLayout.removeView(tagView)
                    listener.onFilterBarRemoveButtonClicked(selectedOption.selectorId, selectedOption.id)
                }
                makeItFocusable()
                setTypeface(PoweredByDoshFontStyle.Regular)
            }
            flexboxLayout.addView(tagView)
        }
    }
}
