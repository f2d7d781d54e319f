/*
 * Gives a TextView medium-weight 14sp text in the darkGray color, after the base TextViewStyle
 * apply runs.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object DarkGrayMediumStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // darkGray is picked inside the lambda given to the setTextColor extension, not passed as
        // a fixed value.
        view.setTextColor { darkGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
