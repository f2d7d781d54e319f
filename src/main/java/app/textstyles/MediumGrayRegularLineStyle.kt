/*
 * Regular 14 sp mediumGray style with 1.2 line spacing, applied over the base TextViewStyle. Its
 * settings match those of MediumGrayRegularStyle one for one.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGrayRegularLineStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor {
            mediumGray
        }

        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14.0F
        view.setLineSpacing(0F, 1.2F)
    }
}
