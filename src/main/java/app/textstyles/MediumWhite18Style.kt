/*
 * Styles a TextView as medium-weight 18 text in the fixed WHITE common color rather than a
 * palette-derived one. The default apply runs first, so the setters after it override matching
 * settings.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object MediumWhite18Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18f
    }
}
