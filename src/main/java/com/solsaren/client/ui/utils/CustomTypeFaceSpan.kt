/*
 * A span that draws its text in the given typeface by setting it on the paint passed to apply.
 */
package com.solsaren.client.ui.utils

import android.graphics.Paint
import android.graphics.Typeface
import com.solsaren.poweredby.ui.common.AbstractTypeFaceSpan

class CustomTypeFaceSpan(val typeface: Typeface) : AbstractTypeFaceSpan() {

    override fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
