/*
 * Styles a TextView with medium-weight 12sp text in darkText at half opacity.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object FadedDarkTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // copy keeps darkText's color channels and replaces only alpha with 0.5f, so the text
        // shows half-transparent over its background.
        view.setTextColor { darkText.copy(alpha = 0.5f) }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
    }
}
