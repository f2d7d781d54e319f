/*
 * Styles headers as bold 16sp text in palette.header, picked by BoldHeaderColorSelector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object SmallHeaderBoldTextStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(BoldHeaderColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        // Same size and weight as HeaderBoldTextStyle but without its 1.2 line spacing.
        view.textSize = 16.0f
    }
}
