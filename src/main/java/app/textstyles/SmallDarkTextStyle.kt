/*
 * Styles a TextView as 12sp medium-weight text in darkText, the smallest dark style here.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object SmallDarkTextStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
        // Lines get 1.2 times the font's natural height, with no fixed extra gap.
        view.setLineSpacing(0f, 1.2f)
    }
}
