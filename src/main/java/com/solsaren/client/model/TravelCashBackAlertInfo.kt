/*
 * Travel cash-back alert payload: url and title go to Payload, and the nested alert holds the
 * booking id, texts, button label and logo.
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
data class TravelCashBackAlertInfo(
    override val url: Uri?,
    override val title: String?,
    val cashBackTravelAlert: CashBackTravelAlert
) : Payload(url, title) {

    /**
     * This nested class is annotated for Parcelize and Moshi too, because the outer class contains
     * it.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CashBackTravelAlert(
        val bookingId: String,
        val title: String,
        val subtitle: String,
        val body: String,
        val actionButton: String,
        val logo: Image
    ) : Parcelable
}
