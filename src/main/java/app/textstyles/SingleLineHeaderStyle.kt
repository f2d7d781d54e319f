/*
 * Styles a TextView as a single-line, start-aligned 14sp medium header.
 */
package app.textstyles

import android.text.TextUtils
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

object SingleLineHeaderStyle: GravityStartStyle {

    override fun apply(view: TextView) {
        // Runs GravityStartStyle's apply, which sets gravity START after the base defaults.
        super.apply(view)

        view.setTextColor { header }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
        view.setEllipsize(TextUtils.TruncateAt.END)
        // Overflowing text is truncated to one line ending in an ellipsis.
        view.maxLines = 1
    }
}
