/*
 * Styles titles as bold 14sp text in the palette's header color, after the base TextViewStyle
 * setup.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette

object TitleTextStyle : TextViewStyle {

  /**
   * Returns palette.header, the same color the headline styles use.
   */
  private object HeaderColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.header
    }
  }

  override fun apply(view: TextView) {
    // super.apply runs first, so these settings override anything the default TextViewStyle apply
    // sets.
    super.apply(view)
    view.setTextColor(HeaderColor)
    view.setTypeface(PoweredByDoshFontStyle.Bold)
    // The same 14sp as RegularDarkText14Style, but bold and header-colored.
    view.setTextSize(14f)
  }
}
