/*
 * Styles a TextView in the theme's medium gray, regular face and 15sp size, after running the base
 * style's apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGrayRegular15Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        // The textSize setter takes scaled pixels, so 15 grows or shrinks with the user's
        // font-size setting.
        view.textSize = 15f
    }
}
