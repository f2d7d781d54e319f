package dosh.core.model.travel

import android.os.Parcelable
import dosh.core.model.CashBack
import kotlinx.parcelize.Parcelize

/**
 * A cash back bonus offered on a rate or a booking. Only the title is always present; search
 * bonuses add a headline, promo code and cash back, booking bonuses a paragraph and cash back.
 */
@Parcelize
data class TravelCashBackBonus(
    val title: String,
    val headline: String? = null,
    val paragraph: String? = null,
    val cashBack: CashBack? = null,
    val promoCode: String? = null
) : Parcelable
