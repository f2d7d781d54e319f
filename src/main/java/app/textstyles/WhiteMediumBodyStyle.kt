/*
 * Gives a TextView medium-weight 14sp white text, layered over whatever the base TextViewStyle
 * apply sets.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteMediumBodyStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // WHITE is passed directly as a value rather than chosen inside a lambda like the darkText
        // styles.
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
