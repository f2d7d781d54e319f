/*
 * Styles a TextView as medium-weight 12 text in the palette's mediumGray, via
 * MediumGray12LooseColorSelector. It runs the default apply first, so these setters override it.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGray12LooseStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(MediumGray12LooseColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
        // The spacing multiplier is 1.4 with 0 added, the same as MediumDarkText12LooseStyle.
        view.setLineSpacing(0f, 1.4f)
    }
}
