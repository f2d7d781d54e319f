/*
 * Root style contract with an empty apply. The in variance lets a style written for View be used
 * where a TextView style is expected.
 */
package com.solsaren.poweredby.ui.common.styles

import android.view.View
import androidx.annotation.CallSuper

interface ViewStyle<in V : View> {
    @CallSuper
    fun apply(view: V) {
    }
}
