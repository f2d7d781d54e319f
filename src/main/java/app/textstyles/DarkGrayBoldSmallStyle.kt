/*
 * Styles a TextView with bold 12 sp text in the darkGray theme color. The base TextViewStyle
 * settings run first, so any of the same properties are overridden here.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkGrayBoldSmallStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor {
            darkGray
        }

        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 12.0F
    }
}
