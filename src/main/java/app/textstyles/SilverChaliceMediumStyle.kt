/*
 * Styles a TextView with medium-weight 11 sp text in the fixed SILVER_CHALICE common color. It is
 * applied after the base TextViewStyle, so these values take precedence.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SilverChaliceMediumStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)

        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11.0F
    }
}
