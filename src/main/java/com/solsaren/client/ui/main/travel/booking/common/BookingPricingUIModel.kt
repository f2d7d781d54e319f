/*
 * Holds the formatted text that the booking pricing section shows, with each amount as a string,
 * plus a flag for a canceled booking that defaults to false.
 */
package com.solsaren.client.ui.main.travel.booking.common

import com.solsaren.client.mvp.UIModel

data class BookingPricingUIModel(val nightsRoomText: String,
                                 val totalCost: String,
                                 val taxesAndFees: String,
                                 val totalBookingCost: String,
                                 val totalCashBack: String,
                                 val totalCashBackSubText: String,
                                 val bookingCanceled: Boolean = false) : UIModel
