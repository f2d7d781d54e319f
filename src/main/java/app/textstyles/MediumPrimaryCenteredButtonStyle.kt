/*
 * Builds on the primary color and Medium typeface from PrimaryMediumTextStyle, adding a 16 sp
 * size, centered text and a 20.dp minimum width.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.dp

object MediumPrimaryCenteredButtonStyle : PrimaryMediumTextStyle {
    override fun apply(view: TextView) = with(view) {
        super.apply(this)
        textSize = 16f
        gravity = Gravity.CENTER
        minWidth = 20.dp
    }
}
