/*
 * Single-line caption style applied over GravityStartStyle, using regular 12 sp text in the header
 * color at half opacity with 1.2 line spacing.
 */
package app.textstyles

import android.text.TextUtils
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

object HeaderTranslucentCaptionStyle : GravityStartStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor {
            header.copy(alpha = 0.5f)
        }

        view.setTypeface(PoweredByDoshFontStyle.Regular)
        view.textSize = 12.0F
        view.setLineSpacing(0F, 1.2F)
        // Together with maxLines 1, any text too long for one line is cut at the end with an
        // ellipsis.
        view.ellipsize = TextUtils.TruncateAt.END
        view.maxLines = 1
    }
}
