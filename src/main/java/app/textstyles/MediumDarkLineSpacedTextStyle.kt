/*
 * Makes a TextView medium weight, dark and 14sp, with lines spaced 1.1 times their normal height,
 * after the base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumDarkLineSpacedTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { darkText }
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 14f
    // No extra pixels are added, so only the 1.1 multiplier stretches each line.
    setLineSpacing(0f, 1.1f)
  }
}
