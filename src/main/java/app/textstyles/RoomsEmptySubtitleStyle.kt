package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * The sold-out rooms panel's subtitle, under its HeaderMediumStyle title: regular medium-gray body
 * text.
 */
object RoomsEmptySubtitleStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
        view.setLineSpacing(0f, 1.2f)
    }
}
