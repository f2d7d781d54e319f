/*
 * Makes a TextView regular weight, 12sp, in the header color at half opacity, built on
 * GravityStartStyle's apply.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

object RegularHeaderFadedTextStyle : GravityStartStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)

    // copy with alpha .5 keeps the header color but makes it 50 percent transparent.
    setTextColor { header.copy(alpha = .5f) }
    setTypeface(PoweredByDoshFontStyle.Regular)
    textSize = 12f
  }
}
