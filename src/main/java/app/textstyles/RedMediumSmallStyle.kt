/*
 * Styles a TextView in Medium weight at 11sp with the fixed RED color from
 * PoweredByDoshCommonColors instead of a lambda-chosen color, set after the base TextViewStyle
 * apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object RedMediumSmallStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.RED)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
