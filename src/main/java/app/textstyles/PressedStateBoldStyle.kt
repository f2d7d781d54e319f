/*
 * Styles a TextView with bold 17sp white text that drops to half opacity while pressed, plus 1.4
 * line spacing. A two-entry theme state list is converted with toColorStateList and set as the
 * text color, so the view switches between the two shades on press.
 */
package app.textstyles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue

object PressedStateBoldStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        val white = PoweredByDoshCommonColors.WHITE
        // The pressed entry below comes before the empty-set fallback because an empty state set
        // matches any state and an Android ColorStateList uses the first entry that matches.
        val color = white.copy(alpha = 0.5f)

        // Half-transparent white while pressed, plain white otherwise
        view.setTextColor(
            PoweredByDoshColorStateList(
                listOf(
                    PoweredByDoshColorStateList.StateDef(
                        setOf(PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED, true)),
                        color
                    ),
                    PoweredByDoshColorStateList.StateDef(emptySet(), white)
                )
            ).toColorStateList()
        )

        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 17f
        // With a 1.4 multiplier and no added pixels, 17sp lines are spaced at 1.4 times the font's
        // natural line height.
        view.setLineSpacing(0f, 1.4f)
    }
}
