/*
 * Styles a TextView as medium-weight 16sp text colored from BLUE through toPressedColorStateList
 * instead of a palette selector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.toPressedColorStateList

object BluePressableTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // No setTextColor extension is imported here, so this call resolves to a TextView
        // overload.
        view.setTextColor(PoweredByDoshCommonColors.BLUE.toPressedColorStateList())
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16.0f
    }
}
