package app.base.summary

import com.solsaren.poweredby.ui.galnerix.UIModel

/**
 * loading mirrors the booking's availability check.
 */
data class BookingRefundPolicyUIModel(
    val loading: Boolean,
    val isRefundable: Boolean,
    val refundableText: String
) : UIModel
