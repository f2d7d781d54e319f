/*
 * Applies bold 18sp dark title text; super.apply runs GravityStartStyle's apply first, so the
 * colour, typeface and size set here win over any that the base sets.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

object BoldTitleStyle : GravityStartStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 18f
    }
}
