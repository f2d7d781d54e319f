package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Dark Gray Body Style
// Size: 14sp
// Weight: Medium
// Color: Dark Gray

object DarkGrayMediumBodyStyle : TextViewStyle {

    override fun apply(view: TextView) {
        // Applied before the overrides, so dark gray, medium weight and 14sp take effect.
        super.apply(view)

        view.setTextColor { darkGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14F
    }
}
