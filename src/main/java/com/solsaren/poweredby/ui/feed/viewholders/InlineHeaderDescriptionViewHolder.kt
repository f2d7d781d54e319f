/*
 * Binds a description header made of title, description and prefix text, plus at most one toggle
 * pill. Fonts and colors never depend on the item, so init applies them once. bind only sets text
 * and visibility: each text view is shown only when its string is non-empty, and the pill uses the
 * first entry of the header's list, if there is one. The holder reports no impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.PillToggleBinding

class InlineHeaderDescriptionViewHolder(
    private val binding: PillToggleBinding
) : ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.Description, FeedListener>(binding.root) {

    init {
        binding.title.apply {
            setTypeface(PoweredByDoshFontStyle.Bold)
            setTextColor { header }
        }

        binding.description.apply {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

        binding.prefix.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextColor { darkText }
        }
    }

    /**
     * Both null and "" hide the view with GONE, so it takes up no space. The hidden branch leaves
     * the old text in place, but that text is never visible.
     */
    private fun showSetOrHide(textView: TextView, value: String?) {
        if (value.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = value
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.Description, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val headerItem = wrapperItem.headerItem

        showSetOrHide(binding.title, headerItem.title)
        showSetOrHide(binding.description, headerItem.description)
        showSetOrHide(binding.prefix, headerItem.prefix)

        // only one toggle for pill view. We should have one or zero toggle
        val toggle = headerItem.togglePillIcons
            .firstOrNull()

        // An empty togglePillIcons list hides the pill; any entries after the first are ignored.
        if (toggle == null) {
            // we have nothing to show. hide the togglePillIConView.
            binding.togglePillIcon.visibility = View.GONE
        } else {
            binding.togglePillIcon.visibility = View.VISIBLE
            binding.togglePillIcon.bind(toggle)
        }
    }

    /**
     * Narrowing the return type to Nothing? means null is the only value this override can return.
     */
    override fun getVisibleImpressions(): Nothing? {
        return null
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): InlineHeaderDescriptionViewHolder {
            // attachToRoot is false because the RecyclerView attaches the view itself.
            val viewBinding = PillToggleBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return InlineHeaderDescriptionViewHolder(viewBinding)
        }
    }
}
