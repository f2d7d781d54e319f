/*
 * Styles a TextView as bold 15 text colored from the palette by BoldDarkText15ColorSelector. The
 * default apply runs first, so the setters after it win over anything it sets.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldDarkText15Style : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(BoldDarkText15ColorSelector)
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        // Assigning textSize sets the size in scaled pixels (sp).
        view.textSize = 15f
    }
}
