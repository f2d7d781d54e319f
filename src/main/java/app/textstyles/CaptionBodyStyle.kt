/*
 * Applies regular 14sp medium-gray caption text with 1.5-times line height, after TextViewStyle's
 * default apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object CaptionBodyStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { mediumGray }
        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 14f
        // This is the loosest multiplier among these styles; SecondaryBodyStyle matches everything
        // else here but uses 1.4.
        view.setLineSpacing(0f, 1.5f)
    }
}
