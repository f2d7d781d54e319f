/*
 * Event categories; each CAEBaseEvent subclass passes one, and Gson writes it as its
 * @SerializedName string.
 */
package com.solsaren.client.analytics.cae.model

import com.google.gson.annotations.SerializedName

@Suppress("unused", "EnumEntryName")
enum class CAEEventType {
    @SerializedName("EVENT")
    EVENT,

    @SerializedName("SCREEN")
    SCREEN,

    @SerializedName("LIFECYCLE")
    LIFECYCLE,

    @SerializedName("ERROR")
    ERROR
}
