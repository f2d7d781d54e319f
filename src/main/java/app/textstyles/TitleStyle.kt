/*
 * Applies bold 18sp dark title text with 1.3-times line height on top of TextViewStyle's default
 * apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object TitleStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 18f
        // BoldTitleStyle sets the same colour, weight and size, but it sets no line spacing and
        // builds on GravityStartStyle.
        view.setLineSpacing(0f, 1.3f)
    }
}
