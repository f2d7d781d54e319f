/*
 * Styles a TextView as 16sp medium-weight text in the palette's primary color.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryMediumStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { primary }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Line spacing is not set here, so whatever the view had before this call stays.
        view.textSize = 16f
    }
}
