/*
 * Landing payload that Moshi's generated adapters can read from JSON and that can be written to a
 * Parcel. Its url and title go to Payload.
 */
package com.solsaren.client.model

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import dosh.core.model.Image
import dosh.core.model.Payload
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LandingInfo(
    override val url: Uri?,
    override val title: String?,
    val cashbackAlert: CashBackAlert
) : Payload(url, title) {

    /**
     * Must itself be Parcelable so the outer Parcelize class can write it. Every field is
     * non-null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CashBackAlert(
        val offerId: String,
        val title: String,
        val subtitle: String,
        val body: String,
        val actionButton: String,
        val logo: Image
    ) : Parcelable
}
