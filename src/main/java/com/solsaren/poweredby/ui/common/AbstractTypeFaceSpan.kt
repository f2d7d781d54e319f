/*
 * Lets a subclass style text through one apply(paint) call that runs for both drawing and
 * measuring, so font changes also change measured size.
 */
package com.solsaren.poweredby.ui.common

import android.graphics.Paint
import android.os.Parcel
import android.text.ParcelableSpan
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

abstract class AbstractTypeFaceSpan : MetricAffectingSpan(), ParcelableSpan {
    abstract fun apply(paint: Paint)

    override fun getSpanTypeId(): Int {
        return 998
    }

    final override fun getSpanTypeIdInternal() = 997

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    /**
     * Both parcel hooks are empty, so no span state is written when the span is parceled.
     */
    final override fun writeToParcelInternal(dest: Parcel, flags: Int) {}

    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }
}
