/*
 * Styles a TextView with medium-weight 16 sp text in the darkText theme color. These settings are
 * applied after the base TextViewStyle settings and override them.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkTextMediumStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor {
            darkText
        }

        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16.0F
    }
}
