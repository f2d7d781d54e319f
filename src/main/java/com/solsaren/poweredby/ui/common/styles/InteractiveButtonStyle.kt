/*
 * Button style with a medium font, the interactive button background, white text and centered
 * content, built on ButtonStyle's 44dp height and 15sp text. The class is open so subclasses can
 * build on it.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal open class InteractiveButtonStyle : ButtonStyle() {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.background = PoweredByDoshIconFactory.getInteractiveButtonBackground(view.context)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.gravity = Gravity.CENTER
    }
}
