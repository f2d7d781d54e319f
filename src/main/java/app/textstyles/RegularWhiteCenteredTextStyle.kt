/*
 * Makes a TextView regular weight, white, 18sp and centered, after the base TextViewStyle apply.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object RegularWhiteCenteredTextStyle : TextViewStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)
    setTextColor(PoweredByDoshCommonColors.WHITE)
    setTypeface(PoweredByDoshFontStyle.Regular)
    textSize = 18f
    // Gravity.CENTER centers the text both horizontally and vertically inside the view's bounds.
    gravity = Gravity.CENTER
  }
}
