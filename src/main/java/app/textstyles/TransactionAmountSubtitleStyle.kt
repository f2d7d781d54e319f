/*
 * Styles a subtitle in silver chalice, medium weight, at 11sp, with the same three values as
 * SilverChaliceTinyStyle, so a change to one does not reach the other.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Caption
// Size: 11sp
// Weight: Medium
// Color: Silver Chalice

object TransactionAmountSubtitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        // The default apply runs first, then these values override it.
        super.apply(view)

        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
