/*
 * Styles a TextView as 12sp regular medium-gray text with slightly loose line spacing, layered on
 * top of the shared base style.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGrayRegular12LooseStyle : TextViewStyle {
    override fun apply(view: TextView) {
        // Runs first so that the color, typeface and size set below replace the base values.
        super.apply(view)
        view.setTextColor { mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 12f
        // Lines sit 1.2 times the font's normal line height apart, with nothing added.
        view.setLineSpacing(0f, 1.2f)
    }
}
