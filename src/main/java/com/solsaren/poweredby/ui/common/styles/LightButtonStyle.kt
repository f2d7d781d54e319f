/*
 * Button style with a bold font, the white button background and a text color selector, built on
 * ButtonStyle's 44dp height and 15sp text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshColorSelectorFactory
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

internal object LightButtonStyle : ButtonStyle() {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.background = PoweredByDoshIconFactory.getWhiteButtonBackground(view.context)
        // A selector is used rather than one color, so the text color can change with the view's
        // state.
        view.setTextColor(PoweredByDoshColorSelectorFactory.getWhiteButtonTextColorSelector(view.context))
    }
}
