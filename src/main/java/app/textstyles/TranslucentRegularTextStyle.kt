/*
 * Styles regular-weight 15sp text in half-opacity palette.header from
 * TranslucentHeaderColorSelector, with 1.2 line spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object TranslucentRegularTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(TranslucentHeaderColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 15.0f
        // Extra 0 and multiplier 1.2, so each wrapped line is 1.2 times the default height.
        view.setLineSpacing(0.0f, 1.2f)
    }
}
