/*
 * Adds margins to a ViewGroup after the base ViewGroupStyle apply, passing 30, 20 and 30 through
 * the dp extension to updateMargin.
 */
package app.textstyles

import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.styles.ViewGroupStyle

object MarginedViewGroupStyle : ViewGroupStyle {
  override fun apply(view: ViewGroup) = view.run {
    super.apply(this)
    updateMargin(30.dp, 20.dp, 30.dp)
  }
}
