/*
 * Builds the details for a phone-call prompt: a title, a confirmation message and a number reduced
 * to digits. The details come either from raw nullable strings or, through create, from an
 * OfferLocation, whose texts are formatted from string resources.
 */
package com.solsaren.client.ui.events

import android.content.res.Resources
import com.solsaren.client.R
import com.solsaren.client.model.OfferLocation

/**
 * Holds info about the phone number to call
 */
class DialPhone(alertTitle: String?, alertMessage: String?, phoneNumber: String?) {

    val alertTitle: String
    val alertMessage: String
    val phoneNumber: String

    init {
        this.alertTitle = alertTitle ?: ""
        this.alertMessage = alertMessage ?: ""
        // Removes every run of non-digits, so "+1 (555) 010" becomes "1555010"; a null number
        // becomes an empty string.
        this.phoneNumber = phoneNumber?.replace("[^0-9]+".toRegex(), "") ?: ""

    }

    companion object {

        @JvmStatic
        fun create(resources: Resources, location: OfferLocation?, name: String): DialPhone {
            val countryCode = location?.phone?.countryCode ?: ""
            val phoneNumber = location?.phone?.phoneNumber ?: ""
            // Missing parts fall back to empty, so a null location or phone gives an empty number.
            val fullPhoneNumber = countryCode + phoneNumber

            return DialPhone(
                    resources.getString(R.string.call_x, name),
                    resources.getString(R.string.do_you_wish_to_call_number_name_at_address,
                            location?.phone?.displayablePhoneNumber,
                            name,
                            location?.address),
                    fullPhoneNumber
            )
        }
    }

}
