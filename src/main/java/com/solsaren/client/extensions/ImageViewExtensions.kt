/*
 * Maps an image model's scaling mode to an ImageView scale type.
 */
package com.solsaren.client.extensions

import android.widget.ImageView
import com.solsaren.client.model.Image

fun ImageView.setScaleType(scalingMode: Image.ScalingMode) {
    // FILL crops to cover the view, while FIT and UNKNOWN both fit the image inside without
    // cropping.
    scaleType = when (scalingMode) {
        Image.ScalingMode.FILL -> ImageView.ScaleType.CENTER_CROP
        Image.ScalingMode.FIT -> ImageView.ScaleType.CENTER_INSIDE
        Image.ScalingMode.UNKNOWN -> ImageView.ScaleType.CENTER_INSIDE
    }
}
