/*
 * Styles a TextView as Medium darkText at 11sp with line height multiplied by 1.4, the largest
 * line height multiplier among these styles.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumSmallLooseStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
        view.setLineSpacing(0f, 1.4f)
    }
}
