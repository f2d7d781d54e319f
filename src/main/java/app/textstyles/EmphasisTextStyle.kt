/*
 * Styles emphasized text: bold, 18sp and in the palette's dark text color, applied after the base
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

object EmphasisTextStyle : TextViewStyle {

  /**
   * Returns palette.darkText when setTextColor invokes it, so the color follows the palette passed
   * in.
   */
  private object DarkTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.darkText
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(DarkTextColor)
    view.setTypeface(PoweredByDoshFontStyle.Bold)
    view.setTextSize(18f)
  }
}
