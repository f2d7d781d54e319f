/*
 * Styles a TextView with medium-weight 20sp text in the primary color, 1.4 line spacing and
 * centered alignment.
 */
package app.textstyles

import android.view.View
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryLargeStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 20f
        view.setLineSpacing(0f, 1.4f)
        // textAlignment centers each line horizontally within the view but, unlike Gravity.CENTER,
        // leaves vertical placement alone.
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
