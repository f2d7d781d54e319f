/*
 * Styles a side-menu row label with 18sp medium white text, a start margin and vertical padding.
 */
package app.textstyles

import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.toPressedColorStateList

object SideMenuRowTextStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18f
        view.setTextColor(PoweredByDoshCommonColors.WHITE.toPressedColorStateList())
        view.setLineSpacing(0f, 1.27f)

        // The safe cast gives null when params are absent or lack margins, and the margin is then
        // skipped.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.marginStart = getDp(14)
        // Left and right padding are reset to 0, replacing any earlier values.
        view.setPadding(0, getDp(17), 0, getDp(17))
    }
}
