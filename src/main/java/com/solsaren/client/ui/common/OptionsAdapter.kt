/*
 * A spinner adapter over a fixed array that renders each item as a TextView through the displayer
 * function, which defaults to toString. The closed spinner view and the dropdown rows use separate
 * layouts and color rules. When spinnerHint is set, position 0 is drawn as a hint in hintColor.
 * Each styling setter calls notifyDataSetChanged so that shown views redraw with the new value.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.solsaren.client.R

class OptionsAdapter<T>(
    context: Context, val items: Array<T>,
    val spinnerHint: Boolean,
    val displayer: (T) -> String = { it.toString() }
) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    @ColorRes
    var hintColor = R.color.booking_checkout_gray_50

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @ColorRes
    var dropdownColor = R.color.booking_checkout_gray

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // A value of 0 means unset, and dropdown rows then keep the layout's own text color.
    @ColorRes
    var itemColor = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemGravity: Int = Gravity.CENTER_HORIZONTAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int) = items[position]

    // Ids are simply the positions.
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = items.size

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        // Recycled views are reused as they are, so the text and color are set again on every
        // call.
        val textView = convertView ?: layoutInflater.inflate(R.layout.option_spinner, viewGroup, false)
        val text = textView as TextView
        text.text = getOptionText(position)

        // With spinnerHint true, item 0 uses hintColor. Every other item, and item 0 when
        // spinnerHint is false, uses dropdownColor.
        if (spinnerHint && position == 0) {
            text.setTextColor(ContextCompat.getColor(text.context, hintColor))
        } else {
            text.setTextColor(ContextCompat.getColor(text.context, dropdownColor))
        }

        return textView
    }

    override fun getDropDownView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val textView = convertView ?: layoutInflater.inflate(R.layout.option_dropdown_item, viewGroup, false)
        val text = textView as TextView

        if (itemColor > 0) {
            text.setTextColor(ContextCompat.getColor(text.context, itemColor))
        }

        text.text = getOptionText(position)
        text.gravity = itemGravity

        return textView
    }

    private fun getOptionText(position: Int) = displayer(items[position])
}
