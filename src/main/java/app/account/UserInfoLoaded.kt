/*
 * Reducer action that stores freshly loaded user info wholesale and clears the updating flag,
 * leaving any earlier error in place.
 */
package app.account

import dosh.core.model.user.UserInfo
import dosh.core.redux.appstate.AppState

class UserInfoLoaded(private val userInfo: UserInfo) : UserAppAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
        state.authedAppState.userAppState.userInfo = userInfo
    }
}
