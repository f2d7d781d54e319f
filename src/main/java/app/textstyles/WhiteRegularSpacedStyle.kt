/*
 * Styles a TextView in white from the common colors, regular face and 18sp size, with extra line
 * spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteRegularSpacedStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 18f
        // A multiplier of 1.4 with no added pixels makes a line that is about 24px tall take about
        // 34px.
        view.setLineSpacing(0f, 1.4f)
    }
}
