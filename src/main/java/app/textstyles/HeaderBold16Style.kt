/*
 * Styles a TextView as 16 sp Bold text in the palette's header color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderBold16Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        // Base TextViewStyle styling runs first, so the settings below take precedence.
        super.apply(this)
        setTextColor(HeaderBoldColorSelector)
        setTypeface(PoweredByDoshFontStyle.Bold)
        textSize = 16f
    }
}
