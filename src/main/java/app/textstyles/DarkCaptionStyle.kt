/*
 * Styles a TextView as 13sp medium-weight caption text in darkText; it differs from DarkBodyStyle
 * only in weight and spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkCaptionStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 13f
        // Lines are 1.25 times the font's natural height, with no fixed extra gap.
        view.setLineSpacing(0f, 1.25f)
    }
}
