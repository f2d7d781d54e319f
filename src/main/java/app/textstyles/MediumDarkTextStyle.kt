/*
 * Makes a TextView medium weight, dark and 14sp after the base TextViewStyle apply; unlike
 * MediumDarkLineSpacedTextStyle it sets no line spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumDarkTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { darkText }
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 14f
  }
}
