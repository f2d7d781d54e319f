/*
 * Styles a TextView as medium-weight 11 text in the fixed SILVER_CHALICE common color, not a
 * palette selector. The default apply runs first, so the color, typeface and size set after it
 * take precedence.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object MediumSilverChalice11Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
