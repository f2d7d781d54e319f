/*
 * Styles a TextView as regular-weight 14 text in the palette's mediumGray, via
 * RegularMediumGray14LooseColorSelector. It runs the default apply first, so these setters
 * override it.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object RegularMediumGray14LooseStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(RegularMediumGray14LooseColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
        // The 1.6 multiplier with 0 added makes this the loosest line spacing among these styles.
        view.setLineSpacing(0f, 1.6f)
    }
}
