package com.solsaren.client.location.model

import dosh.core.utils.StateNameAbbreviator

object LocationMapper {
  fun locationFrom(location: android.location.Location) : Location {
      return Location(location.latitude, location.longitude)
  }

    /**
     * Platform Address fields are nullable. A missing locality, state or postal code throws when
     * Address is built.
     */
    fun addressFrom(address: android.location.Address) : Address {
        val city = address.locality
        val state = StateNameAbbreviator.getStateAbbreviation(address)!!
        val zip = address.postalCode
        return Address(city, state, zip)
    }
}
