/*
 * Medium-weight style in the header color at 18 sp, applied over the base TextViewStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderMediumStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor {
            header
        }

        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18.0F
        // No extra spacing is added, and the 1.2 multiplier spaces lines at 1.2 times their normal
        // height.
        view.setLineSpacing(0.0F, 1.2F)
    }
}
