/*
 * Styles a TextView as a button: white medium-weight text centered in a rounded box with a white
 * 3dp outline and a fill from the theme's primary color. ButtonStyle's apply runs first, then the
 * drawable is built and set as the background.
 */
package app.textstyles

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

object WhiteOutlinedButtonStyle : ButtonStyle() {
  override fun apply(view: TextView): Unit = view.run {
    super.apply(this)
    setTextColor(PoweredByDoshCommonColors.WHITE)
    setTypeface(PoweredByDoshFontStyle.Medium)
    gravity = Gravity.CENTER
    // minWidth is measured in pixels, so 175 goes through the dp extension first.
    minWidth = 175.dp
    minHeight = HEIGHT

    GradientDrawable().apply {
      setStroke(3.dp, PoweredByDoshCommonColors.WHITE.nativeColor)
      // The theme is looked up from this view's context on each apply; the single entry's empty
      // state set matches every view state, so the fill never changes with pressed or focused
      // states.
      setColor(
          PoweredByDoshColorStateList(
                  listOf(
                      PoweredByDoshColorStateList.StateDef(
                          emptySet(),
                          PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
                      )
                  )
              )
              .toColorStateList()
      )
      cornerRadius = 10.dp.toFloat()
    }.also { background = it }
  }
}
