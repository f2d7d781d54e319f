/*
 * Styles trailing captions in the palette's mediumGray color, at regular weight and 12sp, aligned
 * to the end, after the base TextViewStyle setup.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette

object TrailingCaptionTextStyle : TextViewStyle {

  /**
   * The only style here that takes mediumGray from the palette.
   */
  private object MediumGrayColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.mediumGray
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(MediumGrayColor)
    view.setTypeface(PoweredByDoshFontStyle.Regular)
    view.setTextSize(12f)
    // Gravity.END aligns text to the right in left-to-right layouts and to the left in
    // right-to-left ones, unlike Gravity.RIGHT.
    view.gravity = Gravity.END
  }
}
