/*
 * Styles a TextView with the theme's primary text color and the medium font, applied after the
 * shared base styling from super.apply.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountTransferEnabledStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { it.primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
    }
}
