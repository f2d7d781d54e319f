/*
 * Span whose apply override replaces the Paint's typeface with the Typeface given at construction.
 */
package com.solsaren.poweredby.ui.utils

import android.graphics.Paint
import android.graphics.Typeface
import com.solsaren.poweredby.ui.common.AbstractTypeFaceSpan

internal class CustomTypeFaceSpan(val typeface: Typeface) : AbstractTypeFaceSpan() {
    override inline fun apply(paint: Paint) {
        paint.typeface = this.typeface
    }
}
