/*
 * Styles a TextView in the theme's medium gray, medium face and 13sp size, with the text centered.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGrayMediumCenteredStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 13f
        // Gravity.CENTER centers the text both horizontally and vertically inside the view's
        // bounds.
        view.gravity = Gravity.CENTER
    }
}
