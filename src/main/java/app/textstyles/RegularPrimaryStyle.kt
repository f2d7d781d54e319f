/*
 * Styles a TextView in Regular weight at 13sp with the primary color; it matches BoldPrimaryStyle
 * in size and color, differing only in weight.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object RegularPrimaryStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.primary }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 13f
    }
}
