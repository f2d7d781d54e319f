package app.amenity

import com.solsaren.client.model.travel.TravelPropertyAmenity
import dosh.schema.model.authed.type.HotelAmenity

object AmenityMapper {

    /**
     * Maps a hotel amenity of the property details query to the app's amenity. The else branch
     * catches `$UNKNOWN` and any amenity added to the schema later.
     */
    fun toAmenity(data: HotelAmenity): TravelPropertyAmenity {
        return when (data) {
            HotelAmenity.AIRPORT_SHUTTLE -> TravelPropertyAmenity.AIRPORT_SHUTTLE
            HotelAmenity.SOCIAL_HOUR -> TravelPropertyAmenity.SOCIAL_HOUR
            HotelAmenity.FITNESS_CENTER -> TravelPropertyAmenity.FITNESS_CENTER
            HotelAmenity.INTERNET_ACCESS -> TravelPropertyAmenity.INTERNET_ACCESS
            HotelAmenity.FREE_BREAKFAST -> TravelPropertyAmenity.FREE_BREAKFAST
            HotelAmenity.PETS_ALLOWED -> TravelPropertyAmenity.PETS_ALLOWED
            HotelAmenity.POOL -> TravelPropertyAmenity.POOL
            HotelAmenity.RESTAURANT -> TravelPropertyAmenity.RESTAURANT
            HotelAmenity.KITCHEN -> TravelPropertyAmenity.KITCHEN
            else -> TravelPropertyAmenity.UNKNOWN
        }
    }

    /**
     * Maps the amenity filters of a property search to the schema's amenities. A null list stays
     * null; UNKNOWN goes out as `$UNKNOWN`.
     */
    fun mapAmenities(data: List<TravelPropertyAmenity>?): List<HotelAmenity>? {
        return data?.map {
            when (it) {
                TravelPropertyAmenity.AIRPORT_SHUTTLE -> HotelAmenity.AIRPORT_SHUTTLE
                TravelPropertyAmenity.SOCIAL_HOUR -> HotelAmenity.SOCIAL_HOUR
                TravelPropertyAmenity.FITNESS_CENTER -> HotelAmenity.FITNESS_CENTER
                TravelPropertyAmenity.INTERNET_ACCESS -> HotelAmenity.INTERNET_ACCESS
                TravelPropertyAmenity.FREE_BREAKFAST -> HotelAmenity.FREE_BREAKFAST
                TravelPropertyAmenity.PETS_ALLOWED -> HotelAmenity.PETS_ALLOWED
                TravelPropertyAmenity.POOL -> HotelAmenity.POOL
                TravelPropertyAmenity.RESTAURANT -> HotelAmenity.RESTAURANT
                TravelPropertyAmenity.KITCHEN -> HotelAmenity.KITCHEN
                TravelPropertyAmenity.UNKNOWN -> HotelAmenity.`$UNKNOWN`
            }
        }
    }
}
