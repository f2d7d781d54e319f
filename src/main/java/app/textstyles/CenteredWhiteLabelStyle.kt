/*
 * Styles a TextView as a centered 14sp medium-weight white label, fully opaque unlike
 * CenteredFaintWhiteStyle.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object CenteredWhiteLabelStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
        // Centers the text within the view's bounds on both axes, which shows only when the view
        // is larger than its text.
        view.gravity = Gravity.CENTER
    }
}
