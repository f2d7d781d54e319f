/*
 * Turns a TextView into a single-line purple badge, applied over GravityStartStyle. It uses bold
 * 12 sp PURPLE text, an end ellipsis, fixed padding and a drawable background.
 */
package app.textstyles

import android.text.TextUtils
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object PurpleBadgeStyle : GravityStartStyle {
    override fun apply(view: TextView) {
        // Starts from GravityStartStyle's apply (start gravity), so only the settings below are
        // added.
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.PURPLE)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 12.0F
        view.ellipsize = TextUtils.TruncateAt.END
        view.maxLines = 1
        // Padding is 10 dp on the left and right and 4 dp on the top and bottom. The dp extension
        // converts each value to the pixels that setPadding expects.
        view.setPadding(
            10.dp,
            4.dp,
            10.dp,
            4.dp
        )
        view.setBackgroundResource(R.drawable.hotel_room_cashback_bg)
    }
}
