/*
 * Makes a TextView medium weight in the primary color at 13sp, after the base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshFontStyle

object MediumPrimarySmallTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor { primary }
    setTypeface(PoweredByDoshFontStyle.Medium)
    // 13sp, smaller than the 16sp that MediumPrimaryTextStyle uses.
    textSize = 13f
  }
}
