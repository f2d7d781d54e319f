/*
 * Styles a TextView as regular-weight 14 text in white at half opacity, a fixed common color
 * rather than a palette one. The default apply runs first, so the setters after it win.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object RegularWhiteFade14Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // Only alpha changes, to 0.5, which is more faded than the 0.7 in MediumWhiteFade12Style.
        view.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.5f))
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
    }
}
