/*
 * Same as MediumSilverText10Style but at 11sp: medium weight and SILVER_CHALICE color, applied
 * after the base TextViewStyle apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object MediumSilverText11Style : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    // A constant from PoweredByDoshCommonColors rather than the lambda form, so no palette value
    // is read here.
    setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 11f
  }
}
