/*
 * Common sealed DoshAction parent of the referral package's actions.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.DoshAction

sealed class ReferralAction: DoshAction()
