/*
 * Applies medium-weight 16sp text in the darkText color, matching DarkTextCaptionStyle's color and
 * weight at a larger size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkTextMedium16Style : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // darkText is resolved inside the lambda rather than passed as a fixed color constant.
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16f
    }
}
