/*
 * Styles medium-weight 24sp text in the fixed WHITE common color, independent of any palette
 * selector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteMediumLargeTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // 24sp sits between WhiteMediumTextStyle's 14sp and the 28sp of PrimaryLargeTextStyle.
        view.textSize = 24.0f
    }
}
