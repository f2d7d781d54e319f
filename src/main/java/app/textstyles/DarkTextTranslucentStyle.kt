/*
 * Styles a TextView in medium face at 12sp, using the theme's dark text color at reduced opacity,
 * after the base style has run.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkTextTranslucentStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // An alpha of 0.5 keeps the dark text hue but lets half of the background show through.
        view.setTextColor { it.darkText.copy(alpha = 0.5f) }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
    }
}
