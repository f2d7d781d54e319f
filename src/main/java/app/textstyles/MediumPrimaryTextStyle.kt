/*
 * Makes a TextView medium weight in the primary color at 16sp, after the base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumPrimaryTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { primary }
    setTypeface(PoweredByDoshFontStyle.Medium)
    // The TextView setter reads this as scaled pixels, so it grows with the user's font size
    // setting.
    textSize = 16f
  }
}
