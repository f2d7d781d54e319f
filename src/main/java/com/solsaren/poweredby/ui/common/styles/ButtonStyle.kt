/*
 * Base styling shared by button styles: the fixed HEIGHT, 15sp text and no forced capitals.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.dp

abstract class ButtonStyle : TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)

        // If the view has no layout params yet, the safe call leaves them null and no height is
        // set.
        view.layoutParams = view.layoutParams?.apply {
            height = HEIGHT
        }

        view.textSize = 15.0f
        view.isAllCaps = false
    }

    companion object {
        val HEIGHT = 44.dp
    }
}
