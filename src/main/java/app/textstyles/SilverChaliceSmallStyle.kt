/*
 * Styles the smallest silver chalice text: medium weight at 10sp.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SilverChaliceSmallStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Text size is in sp: 10sp here versus 11sp in SilverChaliceTinyStyle and 12sp in
        // SilverChaliceLooseCaptionStyle.
        view.textSize = 10f
    }
}
