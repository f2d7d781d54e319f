/*
 * Styles a TextView as a 26sp medium-weight title in darkText, the largest dark text style here.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object LargeDarkTitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 26f
        // The 1.3 spacing matches GreenTitleStyle, so both 26sp titles wrap to the same line
        // height.
        view.setLineSpacing(0f, 1.3f)
    }
}
