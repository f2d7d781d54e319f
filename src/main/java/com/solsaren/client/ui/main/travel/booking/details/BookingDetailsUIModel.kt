/*
 * Carries a booking's image URL, property name, text fields and confirmed flag for display; only
 * propertyConfirmationCodeText may be null.
 */
package com.solsaren.client.ui.main.travel.booking.details

import com.solsaren.client.mvp.UIModel

data class BookingDetailsUIModel(
        val imageURL: String,
        val propertyName: String,
        val bookingInfoText: String,
        val confirmationCodeText: String,
        val propertyConfirmationCodeText: String?,
        val addressText: String,
        val phoneNumberText: String,
        val confirmed: Boolean
) : UIModel
