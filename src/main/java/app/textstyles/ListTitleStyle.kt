/*
 * Applies medium-weight 16sp dark text for list titles, leaving line spacing at whatever
 * TextViewStyle's default apply or the view already has.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object ListTitleStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16f
    }
}
