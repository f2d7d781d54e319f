package ui.extensions

import android.widget.ImageView
import dosh.core.model.Image

/**
 * Sets the appropriate [ImageView.ScaleType] taking into account the [Image.ScalingMode]
 */
fun ImageView.setImageScaleType(scalingMode: Image.ScalingMode) {
    // The when is exhaustive, so a new ScalingMode must be mapped here; UNKNOWN is drawn like FIT.
    scaleType = when (scalingMode) {
        Image.ScalingMode.FILL -> ImageView.ScaleType.CENTER_CROP
        Image.ScalingMode.FIT -> ImageView.ScaleType.CENTER_INSIDE
        Image.ScalingMode.UNKNOWN -> ImageView.ScaleType.CENTER_INSIDE
    }
}
