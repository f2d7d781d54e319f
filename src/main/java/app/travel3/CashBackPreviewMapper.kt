/*
 * Copies the cash back text and subtext of a booking into a TravelCashBackPreview.
 */
package app.travel3

import app.feed.BookingResultDetails
import dosh.core.model.travel.TravelCashBackPreview

object CashBackPreviewMapper {
    /**
     * The input is non-null, so every booking must carry a cash back preview.
     */
    fun toCashBackPreview(data: BookingResultDetails.CashBackPreview): TravelCashBackPreview {
        return TravelCashBackPreview(
            data.cashBackText(),
            data.cashBackSubtext()
        )
    }
}
