/*
 * Span whose apply override sets the Paint's text size, in pixels, to the textSize given at
 * construction.
 */
package com.solsaren.poweredby.ui.utils

import android.graphics.Paint
import com.solsaren.poweredby.ui.common.AbstractTypeFaceSpan

@Suppress("OVERRIDE_BY_INLINE")
internal class CustomTextSizeSpan(val textSize: Float) : AbstractTypeFaceSpan() {
    override inline fun apply(paint: Paint) {
        paint.textSize = this.textSize
    }
}
