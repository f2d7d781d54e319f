/*
 * Styles a TextView with regular 30 sp text in the fixed LIGHT_GREEN common color. The color is
 * passed as a value rather than through the lambda form of setTextColor.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object LightGreenRegularLargeStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.LIGHT_GREEN)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 30.0F
    }
}
