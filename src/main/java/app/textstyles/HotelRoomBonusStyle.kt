/*
 * Styles a TextView as a bold green 13sp badge with the hotel_room_bonus_bg drawable behind it.
 */
package app.textstyles

import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HotelRoomBonusStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(ColorPalette.green)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 13f
        // 12dp of padding on left and right and 4dp on top and bottom keep the text off the
        // background's edges.
        view.setPadding(12.dp, 4.dp, 12.dp, 4.dp)
        view.setBackgroundResource(R.drawable.hotel_room_bonus_bg)
    }
}
