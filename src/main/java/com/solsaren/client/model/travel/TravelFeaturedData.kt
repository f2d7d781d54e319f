/*
 * Pairs a featured-travel search context with its list of sections, kept in list order; both types
 * must be parcelable.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelFeaturedData(
    val searchContext: TravelFeaturedSearchContext,
    val sections: List<TravelFeaturedSection>
) : Parcelable
