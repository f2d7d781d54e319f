/*
 * Holds the title, message and digits-only number for a call confirmation dialog. Two factories
 * build it, one from an offer location and one from a location UI model. Both format the same two
 * string resources with the name and pass the raw number to the constructor, which strips
 * everything but digits.
 */
package com.solsaren.poweredby.ui.events

import android.content.res.Resources
import com.solsaren.client.R
import com.solsaren.poweredby.ui.brand.participating.locations.DialLocationUiModel
import dosh.core.model.OfferLocation

class DialPhone(alertTitle: String?, alertMessage: String?, phoneNumber: String?) {
    /**
     * A null title or message becomes an empty string rather than staying null.
     */
    val alertTitle = alertTitle ?: ""
    val alertMessage = alertMessage ?: ""
    // Keeps only the digits of the given number
    val phoneNumber: String = phoneNumber?.replace("[^0-9]+".toRegex(), "") ?: ""

    companion object {
        @JvmStatic
        fun create(resources: Resources, location: OfferLocation?, name: String): DialPhone {
            val countryCode = location?.phone?.countryCode ?: ""
            val phoneNumber = location?.phone?.phoneNumber ?: ""
            val dialPhoneNumber = "$countryCode$phoneNumber"

            return DialPhone(
                resources.getString(R.string.confirm_dialog_title, name),
                resources.getString(R.string.confirm_dialog_address, location?.phone?.displayablePhoneNumber, name, location?.address),
                dialPhoneNumber
            )
        }
        @JvmStatic
        fun create(resources: Resources, data : DialLocationUiModel): DialPhone {
            // The constructor's digit filter removes this space again, so countryCode "1" and
            // phoneNumber "555-0100" give "15550100".
            val phoneNumber = data.countryCode + " " + data.phoneNumber
            return DialPhone(
                    resources.getString(R.string.confirm_dialog_title, data.name),
                    resources.getString(R.string.confirm_dialog_address, data.displayablePhoneNumber, data.name, data.address),
                    phoneNumber
               )
        }
    }
}
