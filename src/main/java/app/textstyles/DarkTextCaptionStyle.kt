/*
 * Sets a TextView to medium-weight 11sp text in the darkText color, after the base TextViewStyle
 * apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkTextCaptionStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // The value is in scaled pixels, since TextView's textSize setter uses sp and follows the
        // user's font scale.
        view.textSize = 11f
    }
}
