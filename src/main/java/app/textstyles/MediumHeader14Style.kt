/*
 * Styles a TextView as medium-weight 14 text colored from the palette's header by
 * MediumHeader14ColorSelector. The default apply runs first, so the setters after it override it.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumHeader14Style: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(MediumHeader14ColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
