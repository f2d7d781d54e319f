/*
 * Runs the base TextViewStyle, then sets the darkGray color through the setTextColor lambda, the
 * medium font and 14sp text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

object AccountCardsItemTitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
