/*
 * Applies regular 13sp dark body text with loosened lines on top of TextViewStyle's default apply,
 * so every value set here overrides what that default sets.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BodyTextStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 13f
        view.setLineSpacing(0f, 1.4f)
    }
}
