/*
 * Applies an Image.ScalingMode to a Glide request. FILL center-crops, FIT and UNKNOWN fit-center,
 * and null leaves the request as it is; the receiver is returned.
 */
package app.extensions

import com.bumptech.glide.RequestBuilder
import dosh.core.model.Image

fun RequestBuilder<*>.applyScalingMode(scalingMode: Image.ScalingMode?): RequestBuilder<*> {
    when (scalingMode) {
        Image.ScalingMode.FILL -> centerCrop()
        Image.ScalingMode.FIT,
        Image.ScalingMode.UNKNOWN -> fitCenter()
        else -> Unit
    }
    return this
}
