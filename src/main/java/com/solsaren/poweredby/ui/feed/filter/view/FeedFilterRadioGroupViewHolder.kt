/*
 * Renders one filter group as a title above a set of radio buttons where only one can be checked,
 * and reports changes to a FeedFilterListener. create inflates the same feedFilterGroup layout as
 * the checkbox group, init sets focus order and title style once, and bind rebuilds the buttons
 * for each group. Each toggle writes isChecked back into its item before notifying the listener,
 * so the wrapper keeps the current selection for later binds.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatRadioButton
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.styles.DoshFeedFilterTitleStyle
import com.solsaren.poweredby.ui.feed.filter.FeedFilterItemWrapper
import com.solsaren.poweredby.ui.feed.filter.FeedFilterListener
import dosh.core.ui.common.adapter.GenericViewHolder
import ui.binding.FeedFilterGroupBinding

class FeedFilterRadioGroupViewHolder(itemView: View) :
    GenericViewHolder<FeedFilterItemWrapper.RadioGroup, FeedFilterListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            FeedFilterRadioGroupViewHolder(
                layoutInflater.inflate(
                    LayoutIds.feedFilterGroup,
                    parent,
                    false
                )
            )
    }

    private val binding = FeedFilterGroupBinding.bind(itemView)
    @VisibleForTesting
    val title: TextView = binding.titleText
    @VisibleForTesting
    val radioGroup: RadioGroup = binding.itemContainer

    init {
        (itemView as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        title.applyStyle(DoshFeedFilterTitleStyle)
    }

    override fun bind(wrapperItem: FeedFilterItemWrapper.RadioGroup, listener: FeedFilterListener) {
        super.bind(wrapperItem, listener)
        with(itemView.context) {
            title.text = wrapperItem.title
            // Clearing first keeps a recycled holder from adding buttons on top of the previous
            // group's.
            radioGroup.removeAllViews()
            wrapperItem.items.forEachIndexed { i, item ->
                val radioButton = AppCompatRadioButton(this)
                // RadioGroup tracks the checked child by view id, so each button takes its
                // position: 0 for the first item, 1 for the second.
                radioButton.id = i
                radioButton.text = item.title
                radioButton.isChecked = item.isChecked
                radioButton.styleButtonForFeedFilter()
                // Choosing a new option makes the group uncheck the old one, so the listener gets
                // two calls: tapping B while A is checked reports B true and A false.
                radioButton.setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                    listener.onOptionSelected(wrapperItem.id, item.id, isChecked)
                }
                radioButton.makeItFocusable()

                // If two items arrive checked, adding the later one unchecks the earlier, whose
                // listener then reports false.
                radioGroup.addView(radioButton)
            }
        }
    }
}
