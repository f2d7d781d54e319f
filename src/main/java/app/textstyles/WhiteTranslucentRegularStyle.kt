/*
 * Styles a TextView with regular 11 sp text in the WHITE common color at half opacity, applied
 * over the base TextViewStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteTranslucentRegularStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // Copying WHITE with alpha 0.5 keeps the white color and draws the text at half opacity.
        view.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.5F))
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 11.0F
    }
}
