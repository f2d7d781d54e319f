/*
 * Converts nearby-offer query results and venues into core model objects for offers map markers.
 * The two detail converters read the same id and cash back from a BrandOfferNearbyDetails2 and
 * differ only in the model type they build. The marker converters flatten each Venue's brand,
 * location and distance into one OffersMapMarkerData.
 */
package offers.mapping

import dosh.core.model.OffersMapMarkerData
import dosh.core.model.brand.BrandOfferNearbyDetails
import dosh.core.model.feed.OfferNearbyDetails
import dosh.core.model.feed.Venue
import app.feed.BrandOfferNearbyDetails2
import app.mapper.CashBackMapper

object NearbyOffersMapper {
    fun toBrandOfferNearbyDetails(data: BrandOfferNearbyDetails2): BrandOfferNearbyDetails {
        val id = data.id()
        // Cash back is reached through its fragment chain and converted by CashBackMapper before
        // being paired with the id.
        val cashBackRepresentableDetails = CashBackMapper.mapCashBackRepresentable(
            data.cashBack().fragments().cashBackRepresentableDetails()
        )

        return BrandOfferNearbyDetails(
            id = id,
            cashBack = cashBackRepresentableDetails
        )
    }

    fun toOfferNearbyDetails(data: BrandOfferNearbyDetails2): OfferNearbyDetails {
        val id = data.id()
        val cashBackRepresentableDetails = CashBackMapper.mapCashBackRepresentable(
            data.cashBack().fragments().cashBackRepresentableDetails()
        )

        return OfferNearbyDetails(
            id = id,
            cashBack = cashBackRepresentableDetails
        )
    }

    /**
     * Brand id, name and logo come from the venue's brand. Distance is null when the venue has
     * none and is otherwise its formatted text. The offer is passed through unconverted.
     */
    fun toMapMarkerData(venue: Venue): OffersMapMarkerData {
        return OffersMapMarkerData(
            brandId = venue.brand.id,
            name = venue.brand.name,
            icon = venue.brand.logo,
            location = venue.location,
            distance = venue.distance?.formatted,
            venueId = venue.id,
            brandOfferNearbyDetails = venue.offer
        )
    }

    fun toMapMarkerDataList(venues: List<Venue>): List<OffersMapMarkerData> {
        // Output keeps the input order and length, so an empty list gives an empty list.
        return venues.map { toMapMarkerData(it) }
    }
}
