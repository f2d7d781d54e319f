/*
 * Makes a TextView bold, dark-colored and 17sp after the base TextViewStyle apply has run.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldDarkTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    // Runs first so the settings below replace any base value for the same property.
    super.apply(this)
    setTextColor { darkText }
    setTypeface(PoweredByDoshFontStyle.Bold)
    textSize = 17f
  }
}
