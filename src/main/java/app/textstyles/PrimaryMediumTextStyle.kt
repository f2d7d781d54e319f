/*
 * Gives implementers a default apply for primary-colored Medium text, which
 * MediumPrimaryCenteredButtonStyle extends.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * An implementer that overrides apply must call super.apply to keep this color and typeface.
 */
interface PrimaryMediumTextStyle : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        setTextColor(MediumPrimaryColorSelector)
        setTypeface(PoweredByDoshFontStyle.Medium)
    }
}
