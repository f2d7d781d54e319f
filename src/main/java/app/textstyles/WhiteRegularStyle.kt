/*
 * Styles a TextView with regular 15 sp text in the fixed WHITE common color. These settings are
 * applied on top of the base TextViewStyle settings.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteRegularStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.textSize = 15.0F
    }
}
