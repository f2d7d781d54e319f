/*
 * Styles location row titles as medium-weight 14sp text colored by PrimaryColorSelector.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object LocationRowTitleStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PrimaryColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // 14sp, so the system font scale applies to this title too.
        view.textSize = 14.0f
    }
}
