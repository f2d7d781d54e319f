package com.solsaren.client.model

import android.os.Parcelable
import dosh.core.model.AccessibilityText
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

    val scalingMode: ScalingMode,

    val accessibilityText: AccessibilityText? = null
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
