/*
 * Styles a TextView as an 18sp medium-weight header in the palette's header color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumHeaderStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18f
        // At 1.5, this is the loosest line spacing among these styles, giving wrapped headers more
        // vertical room.
        view.setLineSpacing(0f, 1.5f)
    }
}
