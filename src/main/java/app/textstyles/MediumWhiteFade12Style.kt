/*
 * Styles a TextView as medium-weight 12 text in white faded to 70 percent alpha. The default apply
 * runs first, so the color, typeface and size set after it win.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object MediumWhiteFade12Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // The copy changes only alpha, to 0.7, so the RGB stays WHITE.
        view.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.7f))
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
    }
}
