/*
 * Makes a TextView bold at 13sp in the dark text color, dimmed to 80 percent opacity, after the
 * base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldFadedDarkTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { darkText.copy(alpha = .8f) }
    setTypeface(PoweredByDoshFontStyle.Bold)
    textSize = 13f
  }
}
