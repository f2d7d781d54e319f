/*
 * Immutable snapshot of the referral code screen. The defaults describe an idle screen with an
 * empty code, no toast or error, and submit disabled.
 */
package com.solsaren.client.ui.main.refer.code

import com.solsaren.client.mvp.UIModel
import com.solsaren.client.ui.events.ShowSuccessMessage

data class ReferralCodeUIModel(val loading: Boolean = false,
                               val toast: ShowSuccessMessage? = null,
                               val code: String = "",
                               val error: Throwable? = null,
                               val submitEnabled: Boolean = false) : UIModel
