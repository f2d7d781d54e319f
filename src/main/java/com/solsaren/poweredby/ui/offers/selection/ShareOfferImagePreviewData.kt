/*
 * A Parcelable bundle of an offer's display and title text, optional url, locations and share
 * text, so it can pass between Android components.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.os.Parcelable
import dosh.core.model.OfferLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareOfferImagePreviewData(
    val display: String,
    val offerTitle: String,
    val url: String?,
    val locations: List<OfferLocation>,
    val shareText: String
) : Parcelable
