/*
 * Gets centered gravity and 1.2x line height through CenteredLineSpacedStyle's apply, then sets
 * Regular weight, ColorPalette.purple and 13sp.
 */
package app.textstyles

import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

object RegularCaptionStyle : CenteredLineSpacedStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(ColorPalette.purple)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 13f
    }
}
