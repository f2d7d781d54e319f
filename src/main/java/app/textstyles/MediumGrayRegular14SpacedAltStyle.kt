/*
 * Styles a TextView in the theme's medium gray, regular face and 14sp size, with looser line
 * spacing; it sets exactly the same values as MediumGrayRegular14SpacedStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGrayRegular14SpacedAltStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
        // This adds no extra pixels and only applies a 1.4 multiplier to the default line height.
        view.setLineSpacing(0f, 1.4f)
    }
}
