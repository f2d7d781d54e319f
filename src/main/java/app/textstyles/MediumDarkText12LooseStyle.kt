/*
 * Styles a TextView as medium-weight 12 text in the palette's darkText color, via
 * MediumDarkText12LooseColorSelector. It runs the default apply first, so these setters override
 * it.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumDarkText12LooseStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(MediumDarkText12LooseColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12f
        // With nothing added, each line is 1.4 times the font's natural line height.
        view.setLineSpacing(0f, 1.4f)
    }
}
