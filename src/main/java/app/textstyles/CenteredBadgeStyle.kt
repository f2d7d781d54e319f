/*
 * Applies bold 13sp green text centred in the view, with 1.2-times line height and equal padding
 * on every side.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object CenteredBadgeStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // A fixed ColorPalette value is used here rather than the lambda colour selector.
        view.setTextColor(ColorPalette.green)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 13f
        view.gravity = Gravity.CENTER
        view.setLineSpacing(0f, 1.2f)
        // Computing this once means all four sides share the same 6.dp value.
        val space = 6.dp
        view.setPadding(space, space, space, space)
    }
}
