/*
 * Styles a TextView in the theme's primary color, medium face and 14sp size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Primary medium
// Size: 14sp
// Weight: Medium
// Color: Primary Color

object PrimaryMedium14Style : TextViewStyle {

    override fun apply(view: TextView) {
        // The base style runs first, so the values set below replace any that the base sets for
        // color, face or size.
        super.apply(view)

        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14F
    }
}
