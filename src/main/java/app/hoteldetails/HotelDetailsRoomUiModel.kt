/*
 * Carries the room section's display state as an immutable UIModel: rate loading, failure and
 * sold-out flags, the selected rate's price and cash-back text, the refundable checkbox state, the
 * disclaimer text and whether the continue button is enabled.
 */
package app.hoteldetails

import android.text.Spannable

import com.solsaren.client.mvp.UIModel

data class HotelDetailsV2RoomUIModel(
    val loadingRates: Boolean,
    val loadingFailed: Boolean,
    val ratesSoldOut: Boolean,
    val selectedRatePrice: String,
    val selectedRateCashBack: String,
    val promotionMessage: String?,
    val roomTypeLayoutVisible: Boolean,
    val roomTypeNameText: String,
    val makeRefundableCheckBoxEnabled: Boolean,
    val makeRefundableCheckBoxVisible: Boolean,
    val makeRefundableCheckBoxChecked: Boolean,
    val refundableRateNotAvailableTextVisible: Boolean,
    val roomTypeRefundableDisclaimerText: Spannable?,
    val continueButtonEnabled: Boolean,
    val displayAfterCashBack: Boolean
) : UIModel
