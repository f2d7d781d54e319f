/*
 * Styles a TextView as 12 sp Medium white text, taking a fixed common color rather than a palette
 * selector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteMedium12Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        // Base TextViewStyle styling runs first, so these settings override it.
        super.apply(this)
        setTextColor(PoweredByDoshCommonColors.WHITE)
        setTypeface(PoweredByDoshFontStyle.Medium)
        textSize = 12f
    }
}
