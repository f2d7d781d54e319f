/*
 * Styles headers as medium-weight 16sp text whose color MediumHeaderColorSelector takes from
 * palette.header.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderMediumTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        // Kept first so the setters below win over anything it sets.
        super.apply(view)
        view.setTextColor(MediumHeaderColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16.0f
    }
}
