/*
 * Pairs a search session id with the properties found, and @Parcelize generates the Parcelable
 * code.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelPropertySearchResponse(val searchSessionId: String,
                                        val properties: List<TravelProperty>) : Parcelable
