/*
 * Styles small footnote text in a fixed SILVER_CHALICE color that does not depend on the palette,
 * at medium weight and 10sp.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object FootnoteTextStyle : TextViewStyle {

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
    view.setTypeface(PoweredByDoshFontStyle.Medium)
    // setTextSize(float) reads the value as sp, so the size scales with the user's font-size
    // setting.
    view.setTextSize(10f)
  }
}
