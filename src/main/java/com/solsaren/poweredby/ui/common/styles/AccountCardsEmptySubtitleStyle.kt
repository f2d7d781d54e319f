/*
 * Runs the base TextViewStyle first, then sets the darkText color through the setTextColor lambda,
 * the medium font, 13sp text and 1.5× line spacing.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

object AccountCardsEmptySubtitleStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 13F
        view.setLineSpacing(0f, 1.5f)
    }

}
