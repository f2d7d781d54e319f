/*
 * Styles a TextView as a white, regular-weight 13sp caption centered both horizontally and
 * vertically, on top of the base TextViewStyle settings.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object CenteredWhiteCaptionStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 13f
        view.gravity = Gravity.CENTER
        // Adds no fixed extra space and multiplies line height by 1.1, so wrapped captions sit
        // slightly looser than default.
        view.setLineSpacing(0f, 1.1f)
    }
}
