/*
 * Styles a TextView as 10 sp Bold white text, taking a fixed common color rather than a palette
 * selector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteBold10Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        // Base TextViewStyle styling runs first, so these settings override it.
        super.apply(this)
        setTextColor(PoweredByDoshCommonColors.WHITE)
        setTypeface(PoweredByDoshFontStyle.Bold)
        textSize = 10f
    }
}
