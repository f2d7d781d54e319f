/*
 * Smaller variant of PrimaryButtonStyle for TextViews, with bold 14sp text, a 30dp height, 20dp by
 * 4dp padding and a background using the theme's nano radius.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

open class PrimaryButtonNanoStyle : PrimaryButtonStyle() {
    override fun apply(view: TextView) {
        // super.apply first sets the medium font, 15sp text, 44dp height and default background.
        // Each line below overwrites one of these, so they must stay after this call.
        super.apply(view)

        view.setTypeface(PoweredByDoshFontStyle.Bold)
        view.textSize = 14.0f

        view.layoutParams = view.layoutParams?.apply {
            height = 30.dp
        }

        view.setPadding(20.dp, 4.dp, 20.dp, 4.dp)
        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context, PoweredByDoshTheme.getPoweredByDoshTheme(view.context).sizes.nanoButtonRadius)
    }
}
