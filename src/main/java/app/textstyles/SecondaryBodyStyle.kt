/*
 * Applies regular 14sp medium-gray secondary text with 1.4-times line height after TextViewStyle's
 * default apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object SecondaryBodyStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
        // An added spacing of 0 means the line height comes from the multiplier alone.
        view.setLineSpacing(0f, 1.4f)
    }
}
