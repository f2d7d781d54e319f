/*
 * Translates GraphQL venue results into core feed models: a list into Venue objects, and a single
 * record into VenueDetails. Nested fragments are handed to the brand, offer, distance, phone,
 * hours and image mappers, which decide how each sub-value is shaped.
 */
package app.mapping

import app.feed.VenueDetails2
import app.feed.VenueMapDetails
import app.graphql.VenuesQuery
import app.mapper.DistanceMapper
import app.mapper.DayOfWeekMapper as HoursOfOperationMapper
import app.mapper.ImageMapper
import app.mapper.PhoneMapper
import dosh.core.Location
import dosh.core.model.CardType
import dosh.core.model.feed.Venue
import dosh.core.model.feed.VenueDetails
import offers.mapping.NearbyOffersMapper

object VenueMapper {

    /**
     * A null list or null items yields null rather than an empty list.
     */
    fun toVenues(data: VenuesQuery.VenueList?): List<Venue>? =
        data?.items?.map {
            toVenue(it.fragments.venueMapDetails)
        }

    /**
     * The geo point's lng becomes lon in Location. A distance that may be absent is passed on as a
     * nullable fragment.
     */
    fun toVenue(data: VenueMapDetails): Venue =
        Venue(
            id = data.id,
            brand = BrandMapper.toBrand(data.brand.fragments.coreBrandDetails),
            offer = NearbyOffersMapper.toBrandOfferNearbyDetails(data.offer.fragments.brandOfferNearbyDetails),
            location = Location(
                lat = data.location.geoPoint.lat,
                lon = data.location.geoPoint.lng
            ),
            distance = DistanceMapper.toDistance(data.distance?.fragments?.distanceDetails)
        )

    /**
     * The id comes from venueId. The address and both coordinates are taken from the same location
     * object.
     */
    fun toVenueDetails(data: VenueDetails2): dosh.core.model.feed.VenueDetails {
        val offer = data.offer.fragments.brandOfferNearbyDetails
        val location = data.location
        val phone = PhoneMapper.mapNullablePhone(data.phone)

        return dosh.core.model.feed.VenueDetails(
            id = data.venueId,
            displayableAddress = location.address.displayableAddress,
            lat = location.geoPoint.lat,
            lon = location.geoPoint.lng,
            phone = phone,
            hours = data.hours.map { HoursOfOperationMapper.toHoursOfOperation(it.fragments.hoursOfOperationDetails) },
            offer = NearbyOffersMapper.toOfferNearbyDetails(offer),
            supportedCardTypes = data.supportedCardTypes.map { type ->
                type.fragments.cardTypeDetails.let {
                    CardType(
                        name = it.name,
                        icon = ImageMapper.toImage(it.icon.fragments.imageDetails)
                    )
                }
            }
        )
    }
}
