/*
 * Makes a TextView bold, dark-colored and 14sp, on top of the base TextViewStyle apply, which runs
 * first.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object BoldDarkText14Style : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { darkText }
    setTypeface(PoweredByDoshFontStyle.Bold)
    // The float setter reads this as scaled pixels, so the size follows the user's font scale.
    textSize = 14f
  }
}
