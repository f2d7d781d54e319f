/*
 * Styles a TextView with medium-weight 12sp white text, matching WhiteMediumBodyStyle except for
 * the smaller size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteMediumSmallStyle : TextViewStyle {
    override fun apply(view: TextView) {
        // super.apply runs first so the color, typeface and size set below override anything it
        // set for those same properties.
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
    }
}
