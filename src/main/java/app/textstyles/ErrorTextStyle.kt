package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object ErrorTextStyle : TextViewStyle {

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(PoweredByDoshCommonColors.RED)
    view.setTypeface(PoweredByDoshFontStyle.Bold)
    view.setTextSize(13f)
    view.setLineSpacing(0f, 1.2f)
    // Gravity.CENTER centers the text both horizontally and vertically within the view.
    view.gravity = Gravity.CENTER
  }
}
