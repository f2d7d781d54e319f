package app.account

import dosh.core.redux.appstate.AppState

// Used to refresh user info in the background; fetch errors are not reported
object RefreshUserInfoSilently : UserAppAction() {

    /**
     * Overrides reduce to leave updatingData untouched. UserInfoLoaded still sets it false on
     * success.
     */
    override fun reduce(state: AppState) {
        // Do nothing here, so no progress state is shown for the refresh
    }
}
