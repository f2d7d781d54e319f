/*
 * Styles a TextView as a Medium 11sp caption in the fixed SILVER_CHALICE common color, the same
 * weight and size as RedMediumSmallStyle and MediumFadedSmallStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SilverChaliceCaptionStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
