/*
 * Styles body text as regular-weight 13sp, with color chosen from the palette's darkText by
 * DarkBodyTextSelector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkBodyTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        // Runs first, so the settings below override any it made.
        super.apply(view)
        view.setTextColor(DarkBodyTextSelector)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 13.0f
    }
}
