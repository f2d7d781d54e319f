/*
 * Styles a TextView as a small badge: white, medium-weight 10sp text over a drawable background,
 * with more horizontal than vertical padding, all set after the base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object BadgeStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 10f
        // Padding order is left, top, right, bottom: 12 on each side and 4 above and below, each
        // passed through getDp.
        view.setPadding(getDp(12), getDp(4), getDp(12), getDp(4))
        // Android swaps in a background drawable's own padding when it defines any, so the padding
        // above holds only while this drawable has none.
        view.setBackgroundResource(R.drawable.hotel_booking_dates_bg)
    }
}
