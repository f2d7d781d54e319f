/*
 * Converts a booking-result cash-back preview into the app's TravelCashBackPreview, copying its
 * main text and subtext unchanged.
 */
package com.solsaren.client.network.apollo.mappers.travel

import com.solsaren.client.model.travel.TravelCashBackPreview
import app.feed.BookingResultDetails

@Suppress("DEPRECATION")
internal object TravelCashBackPreviewMapper {
    fun from(data: BookingResultDetails.CashBackPreview): TravelCashBackPreview {
        return TravelCashBackPreview(
            cashBackText = data.cashBackText(),
            cashBackSubText = data.cashBackSubtext()
        )
    }
}
