/*
 * Locality and administrative area may be null, but displayableAddress is always required.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Address(
    val locality: String?,
    val administrativeArea: String?,
    val displayableAddress: String
) : Parcelable
