/*
 * Styles a TextView in white, bold face and 16sp size with centered gravity, using a common white
 * color rather than a theme palette entry.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteBoldCenteredStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 16f
        // This centers the text on both axes, and it also centers each line of wrapped text
        // horizontally.
        view.gravity = Gravity.CENTER
    }
}
