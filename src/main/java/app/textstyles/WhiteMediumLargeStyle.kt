/*
 * Styles white, medium-weight text at 18sp.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: White medium large
// Size: 18sp
// Weight: Medium
// Color: White

object WhiteMediumLargeStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        // Plain WHITE, unlike FadedWhiteMediumCaptionStyle, which lowers alpha to 0.7.
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // 18sp matches PrimaryMedium18Style and HeaderMediumCenteredStyle; only the color differs
        // from the former.
        view.textSize = 18F
    }
}
