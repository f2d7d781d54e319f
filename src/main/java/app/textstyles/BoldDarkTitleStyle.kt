/*
 * Styles a TextView as an 18sp bold title in the palette's darkText color, with tight line
 * spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldDarkTitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        // Base style runs first, so the settings below override its defaults.
        super.apply(view)

        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 18f
        view.setLineSpacing(0f, 1.1f)
    }
}
