/*
 * Applies bold 16sp header-coloured heading text with 1.2-times line height after TextViewStyle's
 * default apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object HeadingStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        // This uses the same colour and size as SubheadingStyle; the bold typeface and the line
        // spacing set it apart.
        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 16f
        view.setLineSpacing(0f, 1.2f)
    }
}
