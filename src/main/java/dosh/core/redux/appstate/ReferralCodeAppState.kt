/*
 * Holds the referral code, its loading flag, any load error and a pending success message.
 */
package dosh.core.redux.appstate

import dosh.core.model.events.ShowSuccessMessage

data class ReferralCodeAppState(
    var referralCodeLoading: Boolean = false,
    var referralCode: String = "",
    var error: Throwable? = null,
    var toast: ShowSuccessMessage? = null
)
