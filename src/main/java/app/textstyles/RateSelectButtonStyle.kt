/*
 * Styles a TextView as a padded white 13sp button whose primary background uses the corner radius
 * from the current theme's sizes.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

object RateSelectButtonStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.setTextColor(PoweredByDoshCommonColors.WHITE)
        view.textSize = 13f
        // Padding of 20.dp horizontally and 4.dp vertically gives the label room inside the
        // rounded background.
        view.setPadding(20.dp, 4.dp, 20.dp, 4.dp)
        // The theme is looked up from the view's context on every apply, so the radius follows
        // whichever theme that context resolves to.
        view.setBackground(
            PoweredByDoshIconFactory.getPrimaryButtonBackground(
                view.context,
                PoweredByDoshTheme.getPoweredByDoshTheme(view.context).sizes.nanoButtonRadius
            )
        )
    }
}
