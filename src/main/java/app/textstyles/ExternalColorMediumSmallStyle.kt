/*
 * Styles a TextView in a gray taken from ColorPalette, medium face and 11sp size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import app.theme.colors.ColorPalette
import dosh.core.theme.PoweredByDoshFontStyle

object ExternalColorMediumSmallStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // This takes the color straight from ColorPalette rather than through the theme lambda
        // that most of the sibling styles use.
        view.setTextColor(ColorPalette.gray)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
