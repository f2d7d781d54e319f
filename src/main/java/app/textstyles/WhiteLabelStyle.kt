/*
 * Applies medium-weight 15sp text in a fixed white after TextViewStyle's default apply; it sets no
 * background, so how readable the text is depends on what the view sits on.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteLabelStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 15f
    }
}
