package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Dark Text Medium
// Size: 14sp
// Weight: Medium
// Color: Dark Text

object DarkTextMedium14Style : TextViewStyle {

    override fun apply(view: TextView) {
        // Base defaults first; the settings below replace them.
        super.apply(view)

        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Differs from DarkTextBoldStyle only in weight.
        view.textSize = 14F
    }
}
