/*
 * Styles a TextView as 11 sp Bold primary-colored text with slightly widened lines.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryBold11SpacedStyle : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        setTextColor(PrimaryBoldColorSelector)
        setTypeface(PoweredByDoshFontStyle.Bold)
        textSize = 11f
        // Nothing is added, and each line takes 1.2 times its normal height.
        setLineSpacing(0f, 1.2f)
    }
}
