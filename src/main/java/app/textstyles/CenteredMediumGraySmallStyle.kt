/*
 * Styles small centered captions: medium-gray, medium weight, 10sp, with line spacing scaled up.
 */
package app.textstyles

import android.view.View
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object CenteredMediumGraySmallStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 10F
        view.setLineSpacing(0f, 1.2F)
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
