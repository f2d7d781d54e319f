/*
 * Styles medium-weight 14sp text in the fixed WHITE common color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteMediumTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // Passes a constant common color rather than a selector, so the value does not depend on
        // palette fields.
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14.0f
    }
}
