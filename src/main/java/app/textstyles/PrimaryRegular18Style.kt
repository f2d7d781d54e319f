/*
 * Styles a TextView as 18 sp Regular text in the palette's primary color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryRegular18Style : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        // Base styling runs first, so the settings below override it.
        super.apply(this)
        setTextColor(PrimaryColorSelector)
        setTypeface(PoweredByDoshFontStyle.Regular)
        textSize = 18f
    }
}
