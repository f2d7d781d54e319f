/*
 * Sealed Parcelable metadata for an offer; its one variant, built by @Parcelize, wraps an optional
 * button impression payload.
 */
package dosh.core.model.offers

import android.os.Parcelable

import dosh.core.model.ButtonImpressionPayload

import kotlinx.android.parcel.Parcelize

sealed class OfferRepresentableMetadata : Parcelable {
    @Parcelize
    data class OfferRepresentableButtonOfferMetadata(
        val buttonImpressionPayload: ButtonImpressionPayload?,
    ) : OfferRepresentableMetadata()
}
