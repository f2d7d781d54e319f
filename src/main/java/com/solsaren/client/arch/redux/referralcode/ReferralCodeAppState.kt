/*
 * Holds the referral screen's state, which the referral action reducers change in place: typed
 * code, loading flag, pending error and pending success toast.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.ui.events.ShowSuccessMessage

data class ReferralCodeAppState(var referralCodeLoading: Boolean = false,
                                var referralCode: String = "",
                                var error: Throwable? = null,
                                var toast: ShowSuccessMessage? = null)
