/*
 * Styles a ViewGroup that wraps a primary button with a 44dp height, the same as
 * ButtonStyle.HEIGHT, and the primary button background.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.ViewGroup
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp

internal object PrimaryButtonContainerStyle : ViewGroupStyle {
    override fun apply(view: ViewGroup) {
        super.apply(view)
        // Unlike ButtonStyle, this has no safe call, so the view must already have layout params.
        view.layoutParams = view.layoutParams.apply {
            height = 44.dp
        }
        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context)
    }
}
