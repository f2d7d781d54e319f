/*
 * Styles regular-weight 18sp white text with 1.4 line spacing, the looser spacing
 * LargeDarkTextStyle also uses.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteRegularTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 18.0f
        // Multiplier 1.4 and no extra, so wrapped lines take 1.4 times the default height.
        view.setLineSpacing(0.0f, 1.4f)
    }
}
