/*
 * Styles a TextView in Regular weight at 14sp with the fixed RED common color; same color as
 * RedMediumSmallStyle but a lighter weight and larger size.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object RedRegularStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.RED)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
    }
}
