/*
 * Styles regular-weight body text at 14sp in the palette's dark text color, after the base
 * TextViewStyle setup.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette

object RegularDarkText14Style : TextViewStyle {

  /**
   * Each style keeps its own private copy of this darkText picker.
   */
  private object DarkTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.darkText
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(DarkTextColor)
    view.setTypeface(PoweredByDoshFontStyle.Regular)
    // TitleTextStyle uses the same 14sp and differs only in weight and color.
    view.setTextSize(14f)
  }
}
