/*
 * Styles headlines on top of CenteredLineSpacedStyle. Its apply runs first, then this sets the
 * palette header color, medium weight and 18sp.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette

object HeadlineTextStyle : CenteredLineSpacedStyle {

  /**
   * Returns palette.header, the same field that ThemedHeadlineTextStyle and TitleTextStyle use.
   */
  private object HeadlineColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.header
    }
  }

  override fun apply(view: TextView) {
    // Runs first so that the color, typeface and size set below replace any the parent sets.
    super.apply(view)
    view.setTextColor(HeadlineColor)
    view.setTypeface(PoweredByDoshFontStyle.Medium)
    view.setTextSize(18f)
  }
}
