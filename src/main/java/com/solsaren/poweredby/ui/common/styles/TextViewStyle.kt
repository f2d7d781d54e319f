/*
 * Narrows ViewStyle to TextView. CallSuper makes overrides call this method, which chains to
 * ViewStyle.apply.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import androidx.annotation.CallSuper

interface TextViewStyle : ViewStyle<TextView> {
    @CallSuper
    override fun apply(view: TextView) {
        super.apply(view)
    }
}
