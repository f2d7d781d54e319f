/*
 * Styles a TextView as Medium darkGray at 14sp, matching MediumTitleStyle in weight and size but
 * with darkGray in place of darkText.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumSubtleStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
