/*
 * Styles a TextView button with centered, primary-colored Medium text on the background from
 * getWhiteButtonBackground, on top of ButtonStyle's styling.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import dosh.core.theme.PoweredByDoshFontStyle

object WhiteBackgroundButtonStyle : ButtonStyle() {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        setTextColor(ButtonTextColorSelector)
        setTypeface(PoweredByDoshFontStyle.Medium)
        gravity = Gravity.CENTER
        // The drawable is built from the view's own context and replaces any background
        // ButtonStyle set.
        background = PoweredByDoshIconFactory.getWhiteButtonBackground(context)
    }
}
