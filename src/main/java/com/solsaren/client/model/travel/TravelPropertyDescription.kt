/*
 * Holds a parcelable title and description text pair for a travel property.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelPropertyDescription(
        val title : String,
        val description : String
) : Parcelable
