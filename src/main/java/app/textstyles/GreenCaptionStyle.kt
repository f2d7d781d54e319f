/*
 * Styles captions as small 11sp italic medium-weight text in the fixed GREEN common color.
 */
package app.textstyles

import android.graphics.Typeface
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object GreenCaptionStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.GREEN)
        // The second argument is the Typeface style flag; ITALIC asks for the italic variant of
        // the Medium font.
        view.setTypeface(PoweredByDoshFontStyle.Medium, Typeface.ITALIC)
        view.textSize = 11.0f
    }
}
