package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Offer image that can be displayed in the UI to customers
 */
@Parcelize
data class Image(
    /**
     * URL of the image
     */
    val url: String,

    val scalingMode: ScalingMode
) : Parcelable {
    /**
     * UNKNOWN is a real member, so exhaustive when expressions must cover it.
     */
    enum class ScalingMode {
        FIT,
        FILL,
        UNKNOWN
    }
}
