/*
 * Runs the base TextViewStyle, then sets the primary color through the setTextColor lambda, the
 * light font and a large 28sp size.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

object AccountCardsEmptyTitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Light)
        view.textSize = 28f
    }

}
