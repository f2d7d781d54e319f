/*
 * Gives a ViewGroup 16.dp left and right margins on top of the base ViewGroupStyle styling.
 */
package app.textstyles

import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.styles.ViewGroupStyle

object HorizontallyMarginedViewGroupStyle : ViewGroupStyle {
    override fun apply(view: ViewGroup) = with(view) {
        // Base styling runs before the margins are set.
        super.apply(this)
        updateMargin(left = 16.dp, right = 16.dp)
    }
}
