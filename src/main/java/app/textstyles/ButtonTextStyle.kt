/*
 * Applies medium-weight 14sp header-coloured text and fixes the view's height to
 * ButtonStyle.HEIGHT.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object ButtonTextStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // If the view has no layout params yet, the safe call skips this and the height stays
        // unset; reassigning the params makes the view request a new layout.
        view.layoutParams = view.layoutParams?.apply { height = ButtonStyle.HEIGHT }
        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
