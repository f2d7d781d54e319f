/*
 * Styles text as regular-weight 13sp and sets only typeface and size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object ReferralEntryDetailsStyle : TextViewStyle {
    override fun apply(view: TextView) {
        // Sets no color, so the color stays whatever the view or super.apply left.
        super.apply(view)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 13.0f
    }
}
