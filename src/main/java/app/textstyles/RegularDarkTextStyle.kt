/*
 * Applies regular-weight 14sp text in darkText, the same size as DarkGrayMediumStyle with a
 * lighter weight and a different color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object RegularDarkTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        // 14 is read as sp, so the rendered size scales with the user's font setting.
        view.textSize = 14f
    }
}
