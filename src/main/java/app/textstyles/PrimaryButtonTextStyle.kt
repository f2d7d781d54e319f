/*
 * Reuses PrimaryButtonStyle's apply, then sets white text centered both ways; because this runs
 * after super.apply, it overrides any color the parent chose.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.theme.PoweredByDoshCommonColors

object PrimaryButtonTextStyle : PrimaryButtonStyle() {

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(PoweredByDoshCommonColors.WHITE)
    view.gravity = Gravity.CENTER
  }
}
