/*
 * Builds core Phone values from the shared phone fragment, reached either through the user profile
 * query or through an optional venue phone. The venue path yields null when the phone or its
 * fragment is absent, while the profile path expects both to be present.
 */
package app.mapper

import app.feed.PhoneDetails
import app.feed.VenueDetails2
import app.graphql.GetPhoneQuery
import dosh.core.model.user.Phone

object PhoneMapper {

    fun mapPhone(data: GetPhoneQuery.GetPhoneData) = data.userProfile.phone.fragments.phoneDetails.let {
        mapPhoneDetails(it)
    }

    fun mapPhoneDetails(data: PhoneDetails) = Phone(
        countryCode = data.countryCode,
        phoneNumber = data.phoneNumber,
        displayablePhoneNumber = data.displayablePhoneNumber
    )

    fun mapNullablePhone(data: VenueDetails2.Phone2?) = data?.fragments?.phoneDetails?.let {
        mapPhoneDetails(it)
    }
}
