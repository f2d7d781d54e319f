/*
 * Styles a TextView in the theme's primary color, medium face and 18sp size, making it the larger
 * counterpart of PrimaryMedium14Style's 14sp.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryMediumLargeStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // The base style runs first, so these three settings override its values for the same
        // properties.
        super.apply(view)
        view.setTextColor { it.primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // This sets the same color, typeface and 18sp size as PrimaryMedium18Style.
        view.textSize = 18f
    }
}
