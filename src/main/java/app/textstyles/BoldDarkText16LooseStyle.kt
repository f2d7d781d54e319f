/*
 * Styles a TextView as bold darkText at 16sp, applied after the base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldDarkText16LooseStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkText }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 16f
        // Adds no fixed spacing and multiplies line height by 1.2, so lines sit looser than the
        // default.
        view.setLineSpacing(0f, 1.2f)
    }
}
