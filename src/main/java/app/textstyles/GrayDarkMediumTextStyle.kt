/*
 * Styles text as medium-weight 15sp in the fixed GRAY_DARK common color, which does not come from
 * a palette selector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object GrayDarkMediumTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.GRAY_DARK)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Sized in sp, so 15 is scaled by the system font size setting.
        view.textSize = 15.0f
    }
}
