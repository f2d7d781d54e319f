/*
 * Converts the app's scaling mode into image-loading options. FIT and UNKNOWN map to fit-center,
 * FILL maps to center-crop, and null adds nothing. One function sets the scale option directly.
 * The other appends the scale transform after the caller's transformations and applies them all
 * together.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import dosh.core.model.Image.ScalingMode
import dosh.core.model.Image.ScalingMode.FILL
import dosh.core.model.Image.ScalingMode.FIT
import dosh.core.model.Image.ScalingMode.UNKNOWN

internal fun RequestOptions.setScaleMode(scalingMode: ScalingMode?): RequestOptions {
    when (scalingMode) {
        FIT, UNKNOWN -> fitCenter()
        FILL -> centerCrop()
        null -> Unit
    }
    return this
}

internal fun RequestOptions.transforms(
    scalingMode: ScalingMode?,
    vararg transformations: Transformation<Bitmap>
): RequestOptions {
    val items = transformations.toMutableList()
    when (scalingMode) {
        // The scale transform is added last, so it runs after the caller's transformations.
        FIT, UNKNOWN -> items.add(FitCenter())
        FILL -> items.add(CenterCrop())
        null -> Unit
    }
    // When there are no transformations and no mode, the options are returned untouched instead of
    // with an empty multi-transformation.
    return if (items.isEmpty()) this else transform(MultiTransformation(*items.toTypedArray()))
}
