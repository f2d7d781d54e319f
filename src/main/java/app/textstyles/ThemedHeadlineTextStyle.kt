/*
 * Styles headlines in the palette's header color, at medium weight and 18sp, after the base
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

object ThemedHeadlineTextStyle : TextViewStyle {

  private object ThemedHeadlineColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.header
    }
  }

  /**
   * Sets the same color, weight and size as HeadlineTextStyle. It builds on TextViewStyle instead
   * of CenteredLineSpacedStyle, so it gets none of that parent's settings.
   */
  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(ThemedHeadlineColor)
    view.setTypeface(PoweredByDoshFontStyle.Medium)
    view.setTextSize(18f)
  }
}
