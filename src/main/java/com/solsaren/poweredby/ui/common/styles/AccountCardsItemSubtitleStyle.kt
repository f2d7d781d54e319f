/*
 * After the base TextViewStyle, sets the fixed SILVER_CHALICE common color rather than a
 * lambda-picked one, then the medium font and small 11sp text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object AccountCardsItemSubtitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }

}
