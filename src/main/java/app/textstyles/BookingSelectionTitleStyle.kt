package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BookingSelectionTitleStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // The lambda picks the header entry from the palette.
        view.setTextColor { it.header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Medium at 16sp, the same size as BoldDarkText16LooseStyle but without line spacing.
        view.textSize = 16f
    }
}
