/*
 * Styles a TextView as Medium darkText at 14sp; line height is multiplied by 1.1, less than the
 * 1.2 used in BoldDarkText16LooseStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumLooseStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
        view.setLineSpacing(0f, 1.1f)
    }
}
