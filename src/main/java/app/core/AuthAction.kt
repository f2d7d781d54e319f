/*
 * Defines the authentication actions, each of which mutates the shared AppState in place through
 * its reduce method. The middlewares react to these actions by type, so the class and object
 * identities are part of the contract.
 */
package app.core

import dosh.core.model.UnauthedAppConfiguration
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.AuthedAppState
import dosh.core.redux.appstate.SignupStatusStatus

sealed class AuthAction : DoshAction() {
    /**
     * LoggedOut is a class, so each dispatch is a new instance, and the middlewares match it with
     * is checks. Its reduce sets authenticated to null rather than false and marks the
     * configuration as not updated.
     */
    class LoggedOut : AuthAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.userAppState.authenticated = null
            state.featuresAppState.configurationUpdated = false
        }
    }

    object LoggedIn : AuthAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.userAppState.authenticated = true
        }
    }

    object ResetState : AuthAction() {
        override fun reduce(state: AppState) {
            // The whole authed state is replaced first, so that the authenticated flag set next
            // lands on the fresh instance instead of being discarded with the old one.
            state.authedAppState = AuthedAppState()
            state.authedAppState.userAppState.authenticated = false
            state.featuresAppState.configurationUpdated = false
            state.unAuthenticatedAppState.signUpAppState.status = SignupStatusStatus.NOT_STARTED
        }
    }

    object ClearSession : AuthAction() {
        override fun reduce(state: AppState) {
            // Only the session ID and the pending toast messages are cleared; the authentication
            // flags are left as they are.
            state.sessionID = null
            state.errorAppState.toastMessages.clear()
        }
    }

    data class DeviceRootCheckCompleted(val isDeviceRooted: Boolean?) : AuthAction() {
        override fun reduce(state: AppState) {
            // The nullable result is stored as given, so null keeps "not yet known" apart from
            // false.
            state.isDeviceRooted = isDeviceRooted
        }
    }

    data class UnauthedAppConfigurationUpdated(val unauthedAppConfiguration: UnauthedAppConfiguration) : AuthAction() {
        override fun reduce(state: AppState) {
            state.unAuthenticatedAppState.unauthedAppConfiguration = unauthedAppConfiguration
        }
    }
}
