/*
 * Styles text as medium-weight 13sp colored palette.darkText via DarkMediumTextSelector, differing
 * from DarkBodyTextStyle only in weight.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkMediumSmallTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(DarkMediumTextSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // textSize takes scaled pixels (sp), so this follows the user's font scale.
        view.textSize = 13.0f
    }
}
