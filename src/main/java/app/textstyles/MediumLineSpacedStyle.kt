/*
 * Styles a TextView in Medium weight at 13sp with darkText at alpha .5f, then multiplies line
 * height by 1.2 with no added spacing, all after the base apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumLineSpacedStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkText.copy(alpha = .5f) }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 13f
        view.setLineSpacing(0f, 1.2f)
    }
}
