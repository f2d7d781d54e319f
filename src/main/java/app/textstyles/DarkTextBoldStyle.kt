package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Dark Text Bold
// Size: 14sp
// Weight: Bold
// Color: Dark Text

object DarkTextBoldStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // Base defaults applied first, then overridden.
        super.apply(view)

        view.setTextColor { darkText }
        // Bold is the only difference from DarkTextMedium14Style.
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 14F
    }
}
