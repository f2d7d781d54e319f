/*
 * Styles large 26sp medium-weight text in palette.darkText, chosen by DarkTextSelector, with 1.4
 * line spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object LargeDarkTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(DarkTextSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 26.0f
        // Multiplier 1.4 with no extra: each wrapped line takes 1.4 times the default height.
        view.setLineSpacing(0.0f, 1.4f)
    }
}
