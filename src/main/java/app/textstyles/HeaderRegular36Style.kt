/*
 * Styles a TextView as large 36 sp Regular text in the palette's header color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderRegular36Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        // Base styling runs first, and the color, typeface and size below then override it.
        super.apply(this)
        setTextColor(HeaderColorSelector)
        setTypeface(PoweredByDoshFontStyle.Regular)
        textSize = 36f
    }
}
