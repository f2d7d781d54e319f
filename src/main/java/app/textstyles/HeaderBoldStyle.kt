package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Header Bold
// Size: 16sp
// Weight: Bold
// Line height: 1.2x
// Color: Header

object HeaderBoldStyle: TextViewStyle {

    override fun apply(view: TextView) {
        // Base defaults first, then overridden.
        super.apply(view)

        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 16f
        // No extra spacing; natural line height is scaled 1.2x, so 20px becomes 24px.
        view.setLineSpacing(0f, 1.2f)
    }
}
