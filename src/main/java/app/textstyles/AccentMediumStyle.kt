/*
 * Styles a TextView as lilac, medium-weight text at 15sp.
 */
package app.textstyles

import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object AccentMediumStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // Runs the interface's default apply first, so the settings below override anything it
        // sets.
        super.apply(view)

        view.setTextColor(ColorPalette.lilac)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 15F
    }
}
