/*
 * Regular 12 sp darkText style with widened line spacing, applied over the base TextViewStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkTextRegularStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor {
            darkText
        }

        view.setTypeface(PoweredByDoshFontStyle.Regular)

        view.textSize = 12.0F
        // No extra spacing is added, and the 1.2 multiplier spaces lines at 1.2 times the font's
        // normal line height.
        view.setLineSpacing(0F, 1.2F)
    }
}
