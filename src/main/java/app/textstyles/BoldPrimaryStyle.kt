/*
 * Styles a TextView as bold text in the primary color at 13sp, applied after the base
 * TextViewStyle apply so these values take precedence.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldPrimaryStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.primary }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 13f
    }
}
