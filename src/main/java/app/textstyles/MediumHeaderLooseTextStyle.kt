/*
 * Makes a TextView medium weight, 16sp, in the header color with 1.25x line spacing, after the
 * base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumHeaderLooseTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { header }
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 16f
    // With 0 added and a 1.25 multiplier, each line is a quarter taller than the font's own
    // spacing.
    setLineSpacing(0f, 1.25f)
  }
}
