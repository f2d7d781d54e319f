/*
 * Carries the booking disclaimer flags, legal text and a terms text with clickable links.
 */
package app.base.summary

import android.text.Spannable
import com.solsaren.client.mvp.UIModel

data class BookingDisclaimerUIModel(
    val hasResortFees: Boolean,
    val hasPolicyText: Boolean,
    val legalText: String,
    val termsText: Spannable
) : UIModel
