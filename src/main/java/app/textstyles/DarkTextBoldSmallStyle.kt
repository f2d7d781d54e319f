/*
 * Styles a TextView in the theme's dark text color, bold face and 11sp size; apply runs the base
 * style first and then sets these three values.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkTextBoldSmallStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.darkText }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 11f
    }
}
