/*
 * Sets a TextView to bold 13sp white text after the base TextViewStyle apply, with no padding,
 * spacing or alignment changes.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteBoldStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        // At 13sp this matches CenteredWhiteCaptionStyle's size but uses Bold rather than Regular
        // weight.
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 13f
    }
}
