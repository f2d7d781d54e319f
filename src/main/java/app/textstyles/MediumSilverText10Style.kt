/*
 * Makes a TextView medium weight, 10sp, in the fixed SILVER_CHALICE color, after the base
 * TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object MediumSilverText10Style : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    // Takes a fixed constant instead of the lambda form the other styles use, so the color does
    // not come from the lambda's receiver.
    setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 10f
  }
}
