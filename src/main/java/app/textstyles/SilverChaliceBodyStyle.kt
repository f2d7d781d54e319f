/*
 * Styles a TextView as centered body text: regular-weight 15sp in the SILVER_CHALICE color with
 * 1.4 line spacing.
 */
package app.textstyles

import android.view.View
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SilverChaliceBodyStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 15f
        // The zero first argument adds no fixed space; only the 1.4 multiplier widens the gap
        // between lines.
        view.setLineSpacing(0f, 1.4f)
        // Centering applies to each wrapped line separately, which shapes multi-line body text.
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
