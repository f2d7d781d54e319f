/*
 * Styles a TextView in medium face at 14sp with a text color that changes when the view is
 * pressed. Both colors are built from the primary color of the theme found through the view's
 * context. They are wrapped in a state list and converted to an Android ColorStateList. The colors
 * are read once per apply call, so the view keeps them until apply runs again.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme

object PressedStateMediumStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(view.context).palette.primary
        // An Android ColorStateList uses the first entry that matches, and an empty state set
        // matches every state, so the catch-all entry must stay after the pressed one if the
        // conversion keeps list order.
        val translucentPrimaryColor = primaryColor.copy(alpha = 0.5f)

        // Pressed state uses the half-transparent primary color, every other state the plain one
        view.setTextColor(
            PoweredByDoshColorStateList(
                listOf(
                    PoweredByDoshColorStateList.StateDef(
                        setOf(PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED, true)),
                        translucentPrimaryColor
                    ),
                    PoweredByDoshColorStateList.StateDef(emptySet(), primaryColor)
                )
            ).toColorStateList()
        )
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14f
    }
}
