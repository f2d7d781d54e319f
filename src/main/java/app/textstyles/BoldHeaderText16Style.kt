/*
 * Makes a TextView bold, 16sp, in the header color, building on GravityStartStyle's apply rather
 * than the plain TextViewStyle one.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

object BoldHeaderText16Style : GravityStartStyle {
  override fun apply(view: TextView) = view.run {
    super.apply(this)

    setTextColor { header }
    setTypeface(PoweredByDoshFontStyle.Bold)
    textSize = 16f
  }
}
