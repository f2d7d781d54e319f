/*
 * Action with a no-op reducer; dispatching it leaves state unchanged.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

object ReferTabPressAction: ReferralAction() {

    override fun reduce(state: AppState) {}
}
