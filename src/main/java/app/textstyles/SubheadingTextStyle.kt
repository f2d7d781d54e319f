/*
 * Styles subheadings as regular-weight 18sp text in the palette's dark text color, after the base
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

object SubheadingTextStyle : TextViewStyle {

  private object DarkTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.darkText
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(DarkTextColor)
    view.setTypeface(PoweredByDoshFontStyle.Regular)
    // EmphasisTextStyle and the headline styles also use 18sp, so only weight and color set this
    // one apart.
    view.setTextSize(18f)
  }
}
