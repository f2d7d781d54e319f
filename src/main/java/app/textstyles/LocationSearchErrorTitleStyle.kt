/*
 * Styles a TextView as a title in the theme's header color, bold face and 16sp size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object LocationSearchErrorTitleStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // This runs first so that the properties set below replace any values the base apply sets
        // for them.
        super.apply(view)
        view.setTextColor { it.header }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 16f
    }
}
