/*
 * Sets a TextView to medium-weight 26sp text in the primary color, the largest text size among
 * these styles.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryHeadlineStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // primary is chosen inside the setTextColor lambda, in the same way the darkText and
        // darkGray styles pick their colors.
        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 26f
    }
}
