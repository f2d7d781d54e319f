/*
 * Converts Android location, Maps LatLng and Android geocoder results into the app's own Location
 * and Address models. Coordinates are copied directly, and an address is cut down to city, state
 * abbreviation and postal code.
 */
package location.util

import com.google.android.gms.maps.model.LatLng
import dosh.core.Location
import dosh.core.redux.appstate.Address
import dosh.core.utils.StateNameAbbreviator

object LocationConverter {

    fun fromAndroidLocation(location: android.location.Location): Location {
        return Location(location.latitude, location.longitude)
    }

    fun fromLatLng(latLng: LatLng): Location {
        return Location(latLng.latitude, latLng.longitude)
    }

    fun fromAndroidAddress(address: android.location.Address): Address {
        val city = address.locality
        // The abbreviation is worked out from the whole geocoder Address, not from one field.
        val state = StateNameAbbreviator.getStateAbbreviation(address)
        val zip = address.postalCode
        return Address(
            city,
            state,
            zip
        )
    }
}
