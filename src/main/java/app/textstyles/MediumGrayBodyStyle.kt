package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Medium Gray Body
// Size: 14sp
// Weight: Regular
// Line height: 1.5x
// Color: Medium Gray

object MediumGrayBodyStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // Base defaults first, so these settings win.
        super.apply(view)

        view.setTextColor { mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14F
        // No extra spacing; the font's natural line height is scaled 1.5x, so 20px becomes 30px.
        view.setLineSpacing(0f, 1.5F)
    }
}
