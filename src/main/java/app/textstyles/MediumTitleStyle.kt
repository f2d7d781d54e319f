/*
 * Styles a TextView as Medium darkText at 14sp after the base TextViewStyle apply; it differs from
 * MediumLooseStyle only by leaving line spacing unchanged.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumTitleStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
