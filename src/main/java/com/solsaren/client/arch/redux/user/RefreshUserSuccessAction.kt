/*
 * Replaces the stored user info wholesale and ends updating; unlike ChangeSuccessAction
 * subclasses, it sets no toast.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.UserInfo

class RefreshUserSuccessAction(val userInfo: UserInfo) : UserAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
        state.authedAppState.userAppState.userInfo = this.userInfo
    }
}
