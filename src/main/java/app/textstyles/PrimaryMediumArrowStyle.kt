/*
 * Styles a padded 14 sp Medium TextView in the palette's darkGray color, with the arrow_right
 * drawable on its right side.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object PrimaryMediumArrowStyle : TextViewStyle {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        setTextColor(DarkGrayColorSelector)
        setTypeface(PoweredByDoshFontStyle.Medium)
        textSize = 14f
        val paddingDp = 16.dp
        setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
        // The arguments run left, top, right, bottom, and 0 means no drawable, so only the right
        // side shows the arrow.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0)
    }
}
