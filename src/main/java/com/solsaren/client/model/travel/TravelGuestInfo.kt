/*
 * Holds a guest's name and street, city, state and zip as plain strings, Parcelable through
 * Parcelize.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import com.solsaren.client.model.Name
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelGuestInfo(
    val name: Name,
    val address: String,
    val city: String,
    val state: String,
    val zip: String
): Parcelable
