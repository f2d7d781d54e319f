/*
 * Styles a TextView as 14 sp Medium text in the palette's darkText color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkMediumText14Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        // Base TextViewStyle styling runs first, so the color, typeface and size below override
        // it.
        super.apply(this)
        setTextColor(DarkTextColorSelector)
        setTypeface(PoweredByDoshFontStyle.Medium)
        textSize = 14f
    }
}
