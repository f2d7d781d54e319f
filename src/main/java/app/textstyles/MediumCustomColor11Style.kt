/*
 * Styles a TextView as medium-weight 11 text in the fixed ColorPalette.purple rather than a
 * palette selector. The default apply runs first, so the setters after it take precedence.
 */
package app.textstyles

import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumCustomColor11Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(ColorPalette.purple)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
