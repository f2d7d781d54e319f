/*
 * Runs the base TextViewStyle, then sets only the header color and the medium font, leaving the
 * text size as it was.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

object AccountCardsSectionHeaderStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
    }
}
