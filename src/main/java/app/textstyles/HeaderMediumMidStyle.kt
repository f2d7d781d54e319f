package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderMediumMidStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { it.header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // This uses the same header color and medium face as NoTransactionsTitleStyle, but 16sp instead
        // of 18sp.
        view.textSize = 16f
    }
}
