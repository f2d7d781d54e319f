/*
 * Styles a TextView as a locked item with the interactive text color, a bold font and a lock icon
 * at the start.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

internal object FeedLockedStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)

        view.setTextColor { it.interactive }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        // The relative start slot follows layout direction, so in right-to-left layouts the lock
        // sits on the right. The nulls clear the other three slots.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            PoweredByDoshIconFactory.getLockInteractive(view.context),
            null, null, null
        )
    }
}
