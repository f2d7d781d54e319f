/*
 * Gives a TextView medium-weight 18sp text in the header color, after the base TextViewStyle apply
 * runs.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object NoTransactionsTitleStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // Unlike the other lambda-colored styles here, this one reads the color from the lambda's
        // argument it rather than an unqualified name.
        view.setTextColor { it.header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18f
    }
}
