/*
 * Holds the card reference, CVV nonce, cardholder name and billing address for a travel booking,
 * as a Parcelable.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Name
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelBillingInfo(
    val cardId: String,
    val cardCVVNonce: String,
    val name: Name,
    val address: String,
    val city: String,
    val state: String,
    val zip: String
) : Parcelable
