/*
 * Styles a TextView as 11sp medium-weight text in SILVER_CHALICE, one step above
 * SilverCaptionStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SilverSmallStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Neither line spacing nor gravity is set, so earlier values on the view remain.
        view.textSize = 11f
    }
}
