/*
 * Styles a TextView as regular-weight 15 text in fixed WHITE with loosened line spacing. The
 * default apply runs first, so the color, typeface, size and spacing set after it take precedence.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object RegularWhite15LooseStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 15f
        // Each line is 1.2 times the font's natural line height, with no extra added.
        view.setLineSpacing(0f, 1.2f)
    }
}
