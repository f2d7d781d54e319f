/*
 * Renders one filter group as a title above a column of checkboxes and reports each toggle to a
 * FeedFilterListener. create inflates the shared feedFilterGroup layout, init sets focus order and
 * the title style once per holder, and bind rebuilds every checkbox for the group it is given. The
 * wrapper's items also hold the state: a toggle writes isChecked back into the item before the
 * listener hears of it, so a later rebind shows the same choices.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatCheckBox
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.styles.DoshFeedFilterTitleStyle
import com.solsaren.poweredby.ui.feed.filter.FeedFilterItemWrapper
import com.solsaren.poweredby.ui.feed.filter.FeedFilterListener
import dosh.core.ui.common.adapter.GenericViewHolder
import ui.binding.FeedFilterGroupBinding

class FeedFilterCheckBoxGroupViewHolder(itemView: View) :
    GenericViewHolder<FeedFilterItemWrapper.CheckBoxGroup, FeedFilterListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            FeedFilterCheckBoxGroupViewHolder(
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

    override fun bind(wrapperItem: FeedFilterItemWrapper.CheckBoxGroup, listener: FeedFilterListener) {
        super.bind(wrapperItem, listener)
        with(itemView.context) {
            title.text = wrapperItem.title
            // Recycled holders still carry the previous group's buttons, so clearing first stops
            // them from piling up on each bind.
            radioGroup.removeAllViews()
            wrapperItem.items.forEach {
                val checkBox = AppCompatCheckBox(this)
                checkBox.text = it.title
                // This runs before the listener is attached, so restoring the saved state does not
                // report a selection.
                checkBox.isChecked = it.isChecked
                checkBox.styleButtonForFeedFilter()
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    it.isChecked = isChecked
                    listener.onOptionSelected(wrapperItem.id, it.id, isChecked)
                }
                checkBox.makeItFocusable()

                // RadioGroup only makes RadioButton children exclusive, so these checkboxes toggle
                // independently of each other.
                radioGroup.addView(checkBox)
            }
        }
    }
}
