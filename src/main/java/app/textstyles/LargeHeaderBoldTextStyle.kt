/*
 * Styles large headers as bold 18sp text colored by HeaderColorSelector, with 1.2 line spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object LargeHeaderBoldTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(HeaderColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        // Same Bold typeface and 1.2 spacing as HeaderBoldTextStyle, but 18sp instead of 16sp.
        view.textSize = 18.0f
        view.setLineSpacing(0.0f, 1.2f)
    }
}
