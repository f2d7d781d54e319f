/*
 * Styles a TextView as 30 sp Regular text in the palette's mediumGray color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumGrayRegular30Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        // Base TextViewStyle styling runs first, so the settings below override it.
        super.apply(this)
        setTextColor(MediumGrayColorSelector)
        setTypeface(PoweredByDoshFontStyle.Regular)
        textSize = 30f
    }
}
