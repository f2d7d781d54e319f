/*
 * Styles a clickable link span and runs the supplied callback when the link is tapped.
 */
package com.solsaren.poweredby.ui.utils

import android.content.Context
import android.os.Parcel
import android.text.ParcelableSpan
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal open class ToSLinkSpan(private val context: Context, private val onClickHandler: () -> Unit) :
    ClickableSpan(), ParcelableSpan {

    override fun describeContents(): Int = 0
    override fun getSpanTypeId(): Int {
        return 996
    }

    final override fun getSpanTypeIdInternal(): Int {
        return 999
    }

    override fun onClick(widget: View) {
        onClickHandler()
    }

    /**
     * The base class sets the link color and underline first; this override then removes the
     * underline and switches to the theme's medium typeface and primary color.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.typeface = PoweredByDoshFontStyle.Medium.toTypeface(context)
        ds.color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
    }

    /**
     * Neither parcel write stores any of this span's state, so only the fixed type ids identify
     * it.
     */
    final override fun writeToParcelInternal(dest: Parcel, flags: Int) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
