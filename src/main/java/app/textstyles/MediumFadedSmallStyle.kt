/*
 * Styles a TextView in Medium weight at 11sp with darkText at half alpha.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumFadedSmallStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // copy takes darkText and sets only its alpha to .5f, giving a faded version of darkText.
        view.setTextColor { it.darkText.copy(alpha = .5f) }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
