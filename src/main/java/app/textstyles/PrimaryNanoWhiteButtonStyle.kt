/*
 * Takes the styling of PrimaryButtonNanoStyle, then forces white text centered within the view.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonNanoStyle
import dosh.core.theme.PoweredByDoshCommonColors

object PrimaryNanoWhiteButtonStyle : PrimaryButtonNanoStyle() {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        // This is set after super.apply, so white replaces any text color the parent set.
        setTextColor(PoweredByDoshCommonColors.WHITE)
        gravity = Gravity.CENTER
    }
}
