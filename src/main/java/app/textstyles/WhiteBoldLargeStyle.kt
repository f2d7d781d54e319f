/*
 * Styles a TextView with bold 30 sp text in the fixed WHITE common color. These settings are
 * applied on top of whatever the base TextViewStyle sets.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteBoldLargeStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.textSize = 30.0F
    }
}
