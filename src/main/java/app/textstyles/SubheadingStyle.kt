/*
 * Applies medium-weight 16sp header-coloured text after TextViewStyle's default apply; it matches
 * HeadingStyle except for the typeface and the absence of a line-spacing change.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object SubheadingStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16f
    }
}
