/*
 * Makes a TextView medium weight, 11sp, in the constant WHITE color, after the base TextViewStyle
 * apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object MediumWhiteText11Style : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    // Uses the fixed WHITE constant rather than a lambda, so the color is the same wherever this
    // style is applied.
    setTextColor(PoweredByDoshCommonColors.WHITE)
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 11f
  }
}
