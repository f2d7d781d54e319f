/*
 * Styles headers as bold 16sp text colored by HeaderBoldColorSelector with 1.2 line spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderBoldTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(HeaderBoldColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 16.0f
        // Extra 0, multiplier 1.2: wrapped lines take 1.2 times the default line height.
        view.setLineSpacing(0.0f, 1.2f)
    }
}
