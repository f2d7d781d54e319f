/*
 * Keeps a TextView to one line of white, medium-weight 18sp text and cuts any overflow with a
 * trailing ellipsis.
 */
package app.textstyles

import android.text.TextUtils
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object SingleLineWhiteStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 18f
        view.ellipsize= TextUtils.TruncateAt.END
        // This pairs with the END ellipsize above: text too wide for one line ends in an ellipsis
        // instead of wrapping onto a second line.
        view.maxLines = 1
    }
}
