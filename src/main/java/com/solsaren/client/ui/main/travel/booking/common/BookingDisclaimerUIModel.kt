/*
 * Holds the booking disclaimer flags, the vendor legal text, and terms text with clickable spans.
 */
package com.solsaren.client.ui.main.travel.booking.common

import android.text.SpannableStringBuilder
import com.solsaren.client.mvp.UIModel

data class BookingDisclaimerUIModel(val hasResortFees: Boolean, val hasPolicyText: Boolean, val legalText: String, val termsText: SpannableStringBuilder) : UIModel
