/*
 * Styles a TextView in the theme's medium gray, regular face and 14sp size, and spaces the lines
 * at 1.4 times their normal height.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGrayRegular14SpacedStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
        // For example, a line that would be about 20px tall takes about 28px, and the first
        // argument adds 0 extra px.
        view.setLineSpacing(0f, 1.4f)
    }
}
