/*
 * Styles a TextView in the theme's header color, medium face and 18sp size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object NoCharitiesTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        // This is called first so that the color, face and size below take precedence over the
        // base style's values.
        super.apply(view)
        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18f
    }
}
