/*
 * Gives a filter checkbox or radio button its shared look: 16sp medium dark text, a button tint
 * that follows the checked state, and equal padding on all sides. Both group view holders call it
 * after setting the text and checked state.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.resources.ColorPalette
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

fun CompoundButton.styleButtonForFeedFilter() {
    textSize = 16f
    setTypeface(PoweredByDoshFontStyle.Medium)
    setTextColor { darkText }

    // ColorStateList pairs each state set with the color at the same index, so unchecked buttons
    // get uncheckedButtonTint and checked ones the theme's primary color.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked), // unchecked state
        intArrayOf(android.R.attr.state_checked) // checked state
    )
    @ColorInt val colorsToUse = intArrayOf(ContextCompat.getColor(context, ColorPalette.uncheckedButtonTint), PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor)

    buttonTintList = ColorStateList(states, colorsToUse)
    getDp(10).let { padding -> setPadding(padding, padding, padding, padding) }
}
