package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Primary Bold Tiny
// Size: 13sp
// Weight: Bold
// Color: Primary Color

object PrimaryBoldSmallStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // Base defaults first; primary color, bold and 13sp override them.
        super.apply(view)

        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        // A plain float textSize is read as sp.
        view.textSize = 13F
    }
}
