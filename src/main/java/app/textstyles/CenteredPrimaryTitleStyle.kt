/*
 * Styles a title in the primary color, regular weight, 22sp, centered, with looser lines and space
 * below it.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * Size: 22sp
 * Weight: Regular
 * Line height: 1.4x
 * Color: Primary
 *
 * Style - Name: Primary Title
 */
object CenteredPrimaryTitleStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 22F
        // Gravity.CENTER centers the text both horizontally and vertically inside the view's
        // bounds.
        view.gravity = Gravity.CENTER
        view.setLineSpacing(0f, 1.4f)
        // Puts a gap of 24.getDp() under the title through the bottom margin.
        view.updateMargin(bottom = 24.getDp())
    }
}
