package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette

object LargeTitleTextStyle : TextViewStyle {

  /**
   * The only style here that takes palette.primary rather than darkText, header or mediumGray.
   */
  private object PrimaryColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.primary
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(PrimaryColor)
    view.setTypeface(PoweredByDoshFontStyle.Regular)
    view.setTextSize(22f)
    // CENTER_HORIZONTAL centers each line across the width and leaves vertical placement at its
    // default.
    view.gravity = Gravity.CENTER_HORIZONTAL
    view.setLineSpacing(0f, 1.4f)
  }
}
