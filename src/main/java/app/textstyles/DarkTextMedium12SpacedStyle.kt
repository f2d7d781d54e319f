/*
 * Styles a TextView as 12 sp Medium text in the palette's darkText color, with widened line
 * spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkTextMedium12SpacedStyle : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        setTextColor(DarkTextColorSelectorTwelve)
        setTypeface(PoweredByDoshFontStyle.Medium)
        textSize = 12F
        // Nothing is added, and each line takes 1.4 times its normal height, so a 10 px line
        // becomes 14 px.
        setLineSpacing(0f, 1.4f)
    }
}
