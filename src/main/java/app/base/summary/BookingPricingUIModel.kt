/*
 * Carries the display strings for a booking's price breakdown and cash-back totals, plus a
 * cancellation flag and an optional bonus headline and title.
 */
package app.base.summary

import com.solsaren.client.mvp.UIModel

data class BookingPricingUIModel(
    val nightsRoomText: String,
    val totalCost: String,
    val taxesAndFees: String,
    val totalBookingCost: String,
    val totalCashBack: String,
    val totalCashBackSubText: String,
    val bookingCanceled: Boolean,
    val bonusHeadline: String?,
    val bonusTitle: String?
) : UIModel
