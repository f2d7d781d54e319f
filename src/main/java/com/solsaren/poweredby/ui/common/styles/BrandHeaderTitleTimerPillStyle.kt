/*
 * Styles a TextView as a timer pill with the medium font and a background drawable that the icon
 * factory builds from the view's context.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

internal object BrandHeaderTitleTimerPillStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.background = PoweredByDoshIconFactory.getTimerPillItemsBackground(view.context)
    }
}
