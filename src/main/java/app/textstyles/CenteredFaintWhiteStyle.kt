/*
 * Styles a TextView as small, centered white caption text that is partly see-through.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object CenteredFaintWhiteStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        // Copies white with alpha 0.7, so the text is 70% opaque and the background partly shows
        // through.
        view.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.7f))
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
        view.gravity = Gravity.CENTER
    }
}
