package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Silver Chalice Tiny
// Size: 11sp
// Weight: Medium
// Color: Silver Chalice

object SilverChaliceTinyStyle: TextViewStyle {

    override fun apply(view: TextView) {
        // Base first; these overrides win.
        super.apply(view)

        // Same settings as TransactionAmountSubtitleStyle; update both together.
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11f
    }
}
