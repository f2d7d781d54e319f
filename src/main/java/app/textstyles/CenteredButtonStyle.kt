/*
 * Makes a TextView a centred, white, 13sp medium-weight button label over the primary button
 * background from PoweredByDoshIconFactory.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object CenteredButtonStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // A fixed white from PoweredByDoshCommonColors is used, independent of the lambda colour
        // selector.
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 13f
        // Gravity.CENTER centres the label both horizontally and vertically inside the view's
        // bounds.
        view.gravity = Gravity.CENTER
        // One-argument overload with no radius, unlike RateSelectButtonStyle, which passes the
        // theme's nanoButtonRadius.
        view.setBackground(PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context))
    }
}
