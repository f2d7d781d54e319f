/*
 * Applies medium-weight 11sp caption text in the fixed ColorPalette.purple, after TextViewStyle's
 * default apply, with no change to line spacing.
 */
package app.textstyles

import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object SmallCaptionStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // The palette colour is chosen directly rather than through the lambda form of
        // setTextColor that most of these styles use.
        view.setTextColor(ColorPalette.purple)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
