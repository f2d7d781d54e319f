/*
 * Styles captions in silver chalice, medium weight, 12sp, with lines spread 1.4 times apart.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SilverChaliceLooseCaptionStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
        // The 1.4 multiplier is what separates this from SilverChaliceSmallStyle, which also drops
        // to 10sp.
        view.setLineSpacing(0f, 1.4f)
    }
}
