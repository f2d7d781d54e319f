/*
 * Styles a TextView as medium-weight 16 text in the palette's header color. Its settings match
 * MediumHeader16Style, but it goes through its own selector, MediumHeader16AltColorSelector, after
 * the default apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumHeader16AltStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(MediumHeader16AltColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 16f
    }
}
