/*
 * Open button style that adds a medium font and the primary button background to ButtonStyle's
 * 44dp height and 15sp text. PrimaryButtonNanoStyle extends it and overrides these values.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

open class PrimaryButtonStyle : ButtonStyle() {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context)
    }
}
