/*
 * Styles the largest text here, medium-weight 28sp, in palette.primary chosen by
 * PrimaryLargeColorSelector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryLargeTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PrimaryLargeColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // No setLineSpacing call, so wrapped lines keep the default spacing at this size.
        view.textSize = 28.0f
    }
}
