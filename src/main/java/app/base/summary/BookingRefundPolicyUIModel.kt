/*
 * Carries refund policy state: loading, refundable, and its display text.
 */
package app.base.summary

import com.solsaren.client.mvp.UIModel

data class BookingRefundPolicyUIModel(
    val loading: Boolean,
    val isRefundable: Boolean,
    val refundableText: String
) : UIModel
