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
}
