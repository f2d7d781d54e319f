/*
 * Makes a TextView medium weight, dark and 16sp with 1.2x line spacing, after the base
 * TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumDarkLooseTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { darkText }
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 16f
    setLineSpacing(0f, 1.2f)
  }
}
