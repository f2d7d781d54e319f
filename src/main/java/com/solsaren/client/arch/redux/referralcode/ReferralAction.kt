/*
 * Base type for every action in the referral-code state slice.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.DoshAction

sealed class ReferralAction : DoshAction()
