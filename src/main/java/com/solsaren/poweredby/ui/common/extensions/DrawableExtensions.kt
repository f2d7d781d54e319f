/*
 * Drawable helpers. For a StateListDrawable, alpha is read from and written to the currently shown
 * state's drawable; for any other drawable it uses the drawable itself. A GradientDrawable's fill
 * color can be set from a DynamicColor resolved against a context, from a color picked out of the
 * context's theme palette, or from a palette color's native value.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import dosh.core.model.DynamicColor
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme

internal var Drawable.actualAlpha: Int
    get() = if (this is StateListDrawable) current.alpha else alpha
    set(value) {
        if (this is StateListDrawable) {
            current.alpha = value
        } else {
            alpha = value
        }
    }

internal fun GradientDrawable.setColor(context: Context, dynamicColor: DynamicColor) {
    setColor(dynamicColor.color(context))
}

internal fun GradientDrawable.setColor(
    context: Context,
    paletteColorDelegate: PoweredByDoshPalette.() -> PoweredByDoshColor
) {
    // The palette is looked up from the context's theme on every call, and the delegate chooses
    // one color from it.
    setColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.paletteColorDelegate())
}

internal fun GradientDrawable.setColor(color: PoweredByDoshColor) {
    setColor(color.nativeColor)
}
