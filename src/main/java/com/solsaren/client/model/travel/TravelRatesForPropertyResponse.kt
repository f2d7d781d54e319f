/*
 * Pairs a search session id with the rates for one property, made Parcelable through @Parcelize.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelRatesForPropertyResponse(val searchSessionId: String,
                                          val rates: List<TravelPropertyRate>) : Parcelable
