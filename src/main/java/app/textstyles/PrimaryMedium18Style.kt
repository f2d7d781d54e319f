/*
 * Styles a TextView with the primary color, medium weight, at 18sp.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryMedium18Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // Reads primary through the lambda's parameter it, where sibling styles write { primary }.
        view.setTextColor { it.primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18f
    }
}
