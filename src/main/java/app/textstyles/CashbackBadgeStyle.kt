/*
 * Turns a TextView into a bold 13sp primary-coloured badge, with padding of 12.dp horizontally and
 * 4.dp vertically inside the hotel_room_cashback_bg background.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object CashbackBadgeStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 13f
        view.setPadding(12.dp, 4.dp, 12.dp, 4.dp)
        // This is set after setPadding, so a drawable that declares its own padding would replace
        // those values.
        view.setBackgroundResource(R.drawable.hotel_room_cashback_bg)
    }
}
