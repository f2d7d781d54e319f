/*
 * Applies the Glide transform that matches an image scaling mode and returns the options for
 * chaining.
 */
package com.solsaren.client.extensions

import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.model.Image

fun RequestOptions.setScaleMode(scalingMode: Image.ScalingMode): RequestOptions {
    // FIT and UNKNOWN share center-inside, and the calls' return values are discarded in favour of
    // this instance.
    when (scalingMode) {
        Image.ScalingMode.FILL -> this.centerCrop()
        Image.ScalingMode.FIT -> this.centerInside()
        Image.ScalingMode.UNKNOWN -> this.centerInside()
    }
    return this
}
