/*
 * Styles a TextView as a 26sp regular-weight title in the common green color, the same size as
 * LargeDarkTitleStyle.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object GreenTitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        // Takes a fixed constant instead of choosing from the lambda-supplied palette like the
        // dark styles.
        view.setTextColor(PoweredByDoshCommonColors.GREEN)
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 26f
        view.setLineSpacing(0f, 1.3f)
    }
}
