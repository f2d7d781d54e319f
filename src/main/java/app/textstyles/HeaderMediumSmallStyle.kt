/*
 * Styles a TextView with medium-weight 16 sp text in the header theme color, applied over the base
 * TextViewStyle. HeaderMediumStyle differs from it in size and line spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderMediumSmallStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor {
            header
        }

        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16.0F
    }
}
