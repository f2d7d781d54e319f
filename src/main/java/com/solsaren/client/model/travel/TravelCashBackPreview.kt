/*
 * Carries two display strings for a cash-back preview and is parcelable, so it can be passed
 * through Bundles.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelCashBackPreview(
    val cashBackText: String,
    val cashBackSubText: String
) : Parcelable
