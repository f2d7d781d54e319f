/*
 * Assembles the client TravelProperty from three query shapes: search results, a booking-result
 * summary and the full property-details query. Every path copies id, name, location and address
 * the same way and passes the banner to the image mapper. Each path then adds its own fields:
 * search adds rating, review summary and distance, the summary adds a phone, and details add
 * amenities, gallery images and descriptions. A null details input yields null.
 */
package app.travel3

import app.amenity.AmenityMapper
import app.feed.BookingResultDetails
import app.graphql.GetPropertyQuery
import app.graphql.SearchPropertiesQuery
import app.mapper.ImageMapper
import dosh.core.Location
import dosh.core.model.Address
import dosh.core.model.Image
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyDescription

object PropertyMapper {

    /**
     * Search results use the summary form of review info and carry distance. Phone, amenities and
     * images are not passed here.
     */
    fun toProperty(property: SearchPropertiesQuery.Property): TravelProperty {
        return TravelProperty(
            propertyId = property.propertyId,
            name = property.name,
            rating = property.rating,
            reviewInfo = PropertyReviewInfoMapper.toReviewInfoSummary(property.reviewInfo),
            location = Location(property.location.lat, property.location.lng),
            address = Address(property.address.locality, property.address.administrativeArea, property.address.displayableAddress),
            image = ImageMapper.nullableImage(property.banner.fragments.imageDetails),
            distance = property.distance
        )
    }

    /**
     * No rating, review info or distance is passed. The phone is read through a plain accessor
     * chain, whereas the details path null-checks each step.
     */
    fun toPropertyFromSummary(property: BookingResultDetails.Property): TravelProperty {
        return TravelProperty(
            propertyId = property.propertyId(),
            name = property.name(),
            location = Location(property.location().lat(), property.location().lng()),
            address = Address(property.address().locality(), property.address().administrativeArea(), property.address().displayableAddress()),
            image = ImageMapper.nullableImage(property.banner().fragments().imageDetails()),
            phone = property.phone().fragments().phoneDetails().displayablePhoneNumber
        )
    }

    /**
     * Maps each search result through toProperty and keeps the input order. An empty input gives
     * an empty list.
     */
    fun toPropertyList(properties: List<SearchPropertiesQuery.Property>): List<TravelProperty> {
        return mutableListOf<TravelProperty> ().apply {
            properties.forEach {
                add(toProperty(it))
            }
        }
    }

    fun toPropertyDetails (property: GetPropertyQuery.PropertyDetails?) : TravelProperty? {
        // A null details result gives null rather than a partly filled property.
        if(property != null){
            return TravelProperty(
                propertyId = property.propertyId(),
                name = property.name(),
                rating = property.rating(),
                reviewInfo = PropertyReviewInfoMapper.toReviewInfo(property.reviewInfo()),
                location = Location(property.location().lat(), property.location().lng()),
                address = Address(property.address().locality(), property.address().administrativeArea(), property.address().displayableAddress()),
                image = ImageMapper.nullableImage(property.banner().fragments().imageDetails()),
                phone = property.additionalDetails()?.phone()?.fragments()?.phoneDetails()?.displayablePhoneNumber,
                amenities = if (property.amenities() != null) property.amenities().map { AmenityMapper.toAmenity(it) } else listOf(),
                images = emptyList<Image>().toMutableList().apply {
                    // Images that the image mapper turns into null are dropped, so this list can
                    // be shorter than the source. Missing additional details leave it empty.
                    property.additionalDetails()?.images()?.forEach {
                        ImageMapper.nullableImage(it.fragments().imageDetails())?.let { image -> add(image) }
                    }
                },
                descriptions = mutableListOf<TravelPropertyDescription> ().apply {
                    // Each description section becomes one TravelPropertyDescription, in source
                    // order. If the additional details or the description are missing, the list is
                    // empty.
                    property.additionalDetails()?.description()?.forEach {
                        add(TravelPropertyDescription(
                            title = it.title(),
                            description = it.description()
                        ))
                    }
                }

            )
        }
        return null
    }
}
