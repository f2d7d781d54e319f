/*
 * Styles a TextView as 16 sp Medium header-colored text, differing from HeaderBold16Style only in
 * typeface.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderMedium16Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        // This selector returns palette.header, as HeaderBoldColorSelector does.
        setTextColor(HeaderMediumColorSelector)
        setTypeface(PoweredByDoshFontStyle.Medium)
        textSize = 16f
    } 
}
