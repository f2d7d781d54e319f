/*
 * Redux middleware that re-registers the device push token with the backend whenever the user
 * configuration is updated. Each action passes through ActionHandler, which forwards it before
 * reading state. Only an authenticated state leads to a token fetch and then a registerDevice
 * call, and their success and failures are all ignored.
 */
package app.factory2

import app.deeplink2.ClientConfig
import app.network.ApiService
import dosh.core.arch.redux.translator.convertToAppState
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import dosh.core.utils.noOp
import redux.Action

/**
 * Fits the curried store middleware shape: dispatch and a state getter first, then the next
 * handler, then the action.
 */
class PushTokenMiddleware (
    private val cloudMessagingService: CloudMessagingService,
    private val networkAPI: ApiService
) : (Function1<Action, Unit>, () -> AppState?) -> (Function1<Action, Unit>) -> Function1<Action, Unit> {

    override fun invoke(dispatch: Function1<Action, Unit>, state: () -> AppState?): (Function1<Action, Unit>) -> Function1<Action, Unit> {
        return ActionMiddleware(state)
    }

    /**
     * Converts the base state and does nothing when the result is null or not authenticated;
     * otherwise the fetched token goes on to uploadPushToken.
     */
    private fun refreshPushToken(safeState: BaseAppState) {
        val state = safeState.convertToAppState()
        if (state != null && state.isAuthenticated) {
            cloudMessagingService.fetchToken()
                .subscribe({ uploadPushToken(it) }, { onTokenFailure(it) })
        }
    }

    private fun uploadPushToken(token: String) {
        val appId = ClientConfig.appId
        val appKey = ClientConfig.appKey
        networkAPI.registerDevice(token, appId, appKey)
            .subscribe({ onUploadSuccess() }, { onUploadFailure(it) })
    }

    private fun onUploadSuccess() {
        noOp()
    }

    private fun onUploadFailure(error: Throwable) {
        noOp()
    }

    private fun onTokenFailure(error: Throwable) {
        noOp()
    }

    private fun onUserConfigurationUpdated(state: BaseAppState) {
        refreshPushToken(state)
    }

    inner class ActionMiddleware(private val state: () -> AppState?) :
        (Function1<Action, Unit>) -> Function1<Action, Unit> {
        override fun invoke(next: Function1<Action, Unit>): Function1<Action, Unit> {
            return ActionHandler(next)
        }

        // Passes every action on, then re-registers the push token once the user configuration is updated.
        inner class ActionHandler(private val next: (Action) -> Unit) : Function1<Action, Unit>{
            override fun invoke(action: Action) {
                next(action)

                // State is read only after next has run, so the check sees this action's effect; a
                // null state skips the rest.
                val state = state() ?: return
                when (action) {
                    is SessionAction.UserConfigurationUpdated -> onUserConfigurationUpdated(state)
                }
            }
        }
    }
}
