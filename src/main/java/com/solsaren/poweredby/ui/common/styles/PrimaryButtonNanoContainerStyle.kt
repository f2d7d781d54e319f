/*
 * Styles a ViewGroup that wraps a nano primary button with a 30dp height. Its primary button
 * background uses the nanoButtonRadius of the theme read from the view's context.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.ViewGroup
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp
import dosh.core.theme.PoweredByDoshTheme

internal object PrimaryButtonNanoContainerStyle : ViewGroupStyle {
    override fun apply(view: ViewGroup) {
        super.apply(view)
        // The view must already have layout params, because no safe call guards this.
        view.layoutParams = view.layoutParams.apply {
            height = 30.dp
        }
        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context, PoweredByDoshTheme.getPoweredByDoshTheme(view.context).sizes.nanoButtonRadius)
    }
}
