/*
 * Styles a TextView as centered 14sp regular text in the palette's mediumGray, with 1.2 line
 * spacing.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object CenteredGrayStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
        view.setLineSpacing(0f, 1.2f)
        // Centers on both axes within the view's own bounds, not the view's position in its
        // parent.
        view.gravity = Gravity.CENTER
    }
}
