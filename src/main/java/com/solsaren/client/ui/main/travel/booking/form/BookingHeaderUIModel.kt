/*
 * Header state: a hotel image URL, the hotel and room names, and one combined dates-and-price
 * string.
 */
package com.solsaren.client.ui.main.travel.booking.form

import com.solsaren.client.mvp.UIModel

data class BookingHeaderUIModel(
        val imageURL: String,
        val hotelName: String,
        val roomTitle: String,
        val datesAndPrice: String
) : UIModel
