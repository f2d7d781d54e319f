/*
 * Holds mutable sharing state: referral flag, loading flag, last error and produced text.
 */
package dosh.core.redux.appstate.travel

data class TravelShareAppState(
    var isReferralShare: Boolean = false,
    var loading: Boolean = false,
    var error: Throwable? = null,
    var shareText: String? = null
)
