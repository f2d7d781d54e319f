/*
 * Styles caption text in white at 70% opacity, medium weight and 12sp, after the base
 * TextViewStyle setup.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object DimmedCaptionTextStyle : TextViewStyle {

  override fun apply(view: TextView) {
    super.apply(view)
    // Uses a copy of WHITE with alpha 0.7, so the text shows through at 70% opacity.
    view.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.7f))
    view.setTypeface(PoweredByDoshFontStyle.Medium)
    view.setTextSize(12f)
  }
}
