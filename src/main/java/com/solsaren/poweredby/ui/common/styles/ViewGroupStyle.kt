/*
 * Same pattern as TextViewStyle, but for ViewGroups. Overrides must call super.apply, which
 * reaches ViewStyle.apply.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.ViewGroup
import androidx.annotation.CallSuper

internal interface ViewGroupStyle : ViewStyle<ViewGroup> {
    @CallSuper
    override fun apply(view: ViewGroup) {
        super.apply(view)
    }
}
