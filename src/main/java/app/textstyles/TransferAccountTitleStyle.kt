/*
 * Styles a TextView as a title in the theme's dark gray, medium face and 14sp size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object TransferAccountTitleStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // The size is in scaled pixels, so 14 follows the user's font scale rather than staying
        // fixed on screen.
        view.textSize = 14f
    }
}
