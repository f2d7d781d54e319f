/*
 * Styles a navigation bar text option with bold 14sp text. It also sets a white text color with a
 * pressed state, but only when applyTextColor is true.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.toPressedColorStateList

internal open class NavigationBarTextOptionStyle(private val applyTextColor: Boolean) : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        // When applyTextColor is false, the view keeps whatever text color it already had.
        if (applyTextColor) {
            view.setTextColor(PoweredByDoshCommonColors.WHITE.toPressedColorStateList())
        }

        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 14.0f
    }
}
