/*
 * Styles a TextView as medium-weight 13 text colored from the palette's primary by
 * MediumPrimary13ColorSelector. The default apply runs first, so the setters after it override it.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumPrimary13Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(MediumPrimary13ColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 13f
    }
}
