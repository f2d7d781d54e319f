/*
 * Radio network kinds for CAEDevice.radio; Gson writes each as its @SerializedName string, such as
 * 2g, not as the constant name.
 */
package com.solsaren.client.analytics.cae.model

import com.google.gson.annotations.SerializedName

@Suppress("unused", "EnumEntryName", "ClassName")
enum class CAENetworkType {
    @SerializedName("2g")
    TYPE_2_G,

    @SerializedName("3g")
    TYPE_3_G,

    @SerializedName("LTE")
    TYPE_LTE
}
