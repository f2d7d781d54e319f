/*
 * Styles captions as translucent white, medium-weight text at 12sp.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Faded White Medium Caption
// Size: 12sp
// Weight: Medium
// Color: Faded white

object FadedWhiteMediumCaptionStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        // Alpha 0.7 keeps 70% of the white's opacity, so the background shows through the text.
        view.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.7f))
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // 12sp, the same size as SilverChaliceLooseCaptionStyle but without its extra line
        // spacing.
        view.textSize = 12F
    }
}
