/*
 * Extends ButtonStyle's apply with white, medium-weight text centered in the view. It also sets a
 * background that PoweredByDoshIconFactory builds from the view's context.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object InteractiveWhiteButtonStyle : ButtonStyle() {

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(PoweredByDoshCommonColors.WHITE)
    view.setTypeface(PoweredByDoshFontStyle.Medium)
    view.gravity = Gravity.CENTER
    // Runs after super.apply, so it replaces any background that ButtonStyle set.
    view.background = PoweredByDoshIconFactory.getInteractiveButtonBackground(view.context)
  }
}
