/*
 * Styles a TextView as medium-weight 14 text in the palette's darkText color, via
 * MediumDarkText14LooseColorSelector. It runs the default apply first, so these setters override
 * it.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumDarkText14LooseStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(MediumDarkText14LooseColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
        // With nothing added, each line is 1.1 times the font's natural line height. That is
        // tighter than the 1.4 used by the 12 Loose styles.
        view.setLineSpacing(0f, 1.1f)
    }
}
