/*
 * Styles subtitles as bold 16sp text in the palette's dark text color, after the base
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

object SubtitleTextStyle : TextViewStyle {

  private object DarkTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    /**
     * invoke returns palette.darkText, so the text color follows whichever palette setTextColor
     * supplies.
     */
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.darkText
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(DarkTextColor)
    view.setTypeface(PoweredByDoshFontStyle.Bold)
    // 16sp sits between the 14sp body styles and the 18sp heading styles.
    view.setTextSize(16f)
  }
}
