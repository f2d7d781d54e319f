/*
 * Styles a wallet transaction amount in bold. Its color depends on isSDK: the theme's darkText
 * when true, and the fixed PURPLE common color otherwise.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.extensions.isSDK
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal object WalletTransactionAmountStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        if (isSDK()) {
            view.setTextColor { it.darkText }
        } else {
            view.setTextColor(PoweredByDoshCommonColors.PURPLE)
        }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
    }
}
