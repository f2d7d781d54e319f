/*
 * Applies 10sp medium silver-chalice fine print; it sets the same values as FinePrintStyle but
 * builds on GravityStartStyle instead of TextViewStyle, so the two differ only in what super.apply
 * does first.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object FinePrintFallbackStyle : GravityStartStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 10f
    }
}
