/*
 * Styles a TextView as a caption. It runs the base TextViewStyle setup, then applies the palette's
 * dark text color, medium weight, 12sp and taller line spacing.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette

object CaptionTextStyle : TextViewStyle {

  /**
   * Picks darkText from whichever palette setTextColor passes in, rather than fixing one color.
   */
  private object DarkTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.darkText
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(DarkTextColor)
    view.setTypeface(PoweredByDoshFontStyle.Medium)
    view.setTextSize(12f)
    view.setLineSpacing(0f, 1.4f)
  }
}
