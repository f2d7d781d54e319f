/*
 * Styles a TextView as 10sp medium-weight text in the SILVER_CHALICE common color, the smallest
 * size among these styles.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SilverCaptionStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Differs from SilverSmallStyle only in this size, 10sp versus 11sp.
        view.textSize = 10f
    }
}
