package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Medium body
// Size: 14sp
// Weight: Medium
// Color: Primary Color

object PrimaryMediumBodyStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // Base defaults first; every value set below overrides them.
        super.apply(view)

        // Matches PrimaryMedium14Style exactly; edit both together.
        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14F
    }
}
