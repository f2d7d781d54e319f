package app.textstyles

import android.view.View
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

// Style - Name: Header Medium Centered
// Size: 18sp
// Weight: Medium
// Line height: 1.4x
// Color: Header

object HeaderMediumCenteredStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18F
        // No extra spacing; natural line height is scaled 1.4x, so 20px becomes 28px.
        view.setLineSpacing(0f, 1.4f)
        // Centers lines horizontally only; unlike gravity it leaves vertical placement alone.
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
