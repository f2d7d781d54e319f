/*
 * Styles a TextView as 13sp regular body text in the palette's darkText color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkBodyStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 13f
        // The 1.4 multiplier gives the widest spacing of the 13sp styles here; DarkCaptionStyle
        // uses 1.25.
        view.setLineSpacing(0f, 1.4f)
    }
}
