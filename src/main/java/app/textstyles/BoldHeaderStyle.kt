/*
 * Styles a TextView as a 16sp bold header using the palette's header color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldHeaderStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 16f
        // Adds no fixed gap; each line is 1.2 times the font's natural height.
        view.setLineSpacing(0f, 1.2f)
    }
}
