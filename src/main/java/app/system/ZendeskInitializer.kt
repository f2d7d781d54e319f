/*
 * Redux middleware that turns system actions into side effects. After passing each action on,
 * StartLoading starts an app-configuration fetch, and its result is dispatched as ConfigLoaded or
 * ConfigFailed. ConfigLoaded in turn fetches the user's ID, sets up Zendesk and Support with it,
 * and then dispatches ZendeskInitialized. All callbacks are observed on the Android main thread.
 */
package app.system

import android.content.Context
import app.network.ApiService
import dosh.core.authentication.AuthService
import dosh.core.model.AppConfigurationResponse
import dosh.core.redux.appstate.AppState
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

class ZendeskInitializer(
    private val networkAPI: ApiService,
    private val context: Context,
    authService: AuthService<*>,
) : Function2<(redux.Action) -> Unit, () -> AppState, ((redux.Action) -> Unit) -> (redux.Action) -> Unit> {

    /**
     * Unchecked cast from the star-projected type so that getID can be called, and the type
     * argument is never checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val authService: AuthService<Any> = authService as AuthService<Any>

    // Middleware: passes each action on, then loads the app configuration or sets up Zendesk
    override fun invoke(
        dispatch: (redux.Action) -> Unit,
        state: () -> AppState,
    ): ((redux.Action) -> Unit) -> (redux.Action) -> Unit {
        return { next ->
            { action ->
                next.invoke(action)
                // This runs after next, so later handlers have already seen the action before any
                // request starts.
                when (action) {
                    is SystemAction.StartLoading -> loadAppConfiguration(dispatch)
                    is SystemAction.ConfigLoaded -> initZendesk(action, dispatch)
                    else -> Unit
                }
            }
        }
    }

    private fun initZendesk(action: SystemAction.ConfigLoaded, dispatch: (redux.Action) -> Unit) {
        val onIdError = this::onIdError
        // The returned ID becomes the JWT identity passed to Zendesk in dispatchId.
        authService.getID()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { dispatchId(action, dispatch, it) },
                onIdError,
            )
    }

    private fun dispatchId(action: SystemAction.ConfigLoaded, dispatch: (redux.Action) -> Unit, id: String) {
        val zendeskInfo: AppConfigurationResponse.Zendesk = action.appConfiguration.zendesk
        // Initializes the Zendesk singleton with the configuration's url and IDs before
        // setIdentity and Support.init use that same instance.
        Zendesk.INSTANCE.init(context, zendeskInfo.url, zendeskInfo.appId, zendeskInfo.clientId)
        val zendesk = Zendesk.INSTANCE
        zendesk.setIdentity(JwtIdentity(id))
        Support.INSTANCE.init(zendesk)
        dispatch(SystemAction.ZendeskInitialized)
    }

    /**
     * ID failures are swallowed: no action is dispatched, so zendeskInitialized stays false.
     */
    private fun onIdError(throwable: Throwable) = Unit

    /**
     * A failed request goes to onConfigError and becomes ConfigFailed, which turns loading off.
     */
    private fun loadAppConfiguration(dispatch: (redux.Action) -> Unit) {
        networkAPI.getAppConfiguration()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onConfigResponse(dispatch, it) },
                { onConfigError(dispatch, it) },
            )
    }

    private fun onConfigResponse(dispatch: (redux.Action) -> Unit, response: AppConfigurationResponse) {
        dispatch(SystemAction.ConfigLoaded(response.appConfiguration))
    }

    private fun onConfigError(dispatch: (redux.Action) -> Unit, error: Throwable) {
        dispatch(SystemAction.ConfigFailed(error))
    }
}
