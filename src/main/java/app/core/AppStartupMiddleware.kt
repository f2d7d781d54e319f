/*
 * Starts the app's third-party services and logging once, the first time an AuthAction.LoggedOut
 * passes through while the state reports the user as not authenticated. The class is a curried
 * middleware. invoke returns an ActionListenerFactory, which wraps the next function in an
 * ActionListener. Each ActionListener forwards the action and then checks the state. When that
 * check passes, startServices runs its setup steps in a fixed order, and the servicesStarted flag
 * stops them from running a second time.
 */
package app.core

import android.app.Application
import app.deeplink.DeeplinkHandler
import app.logging.LogManager
import app.logging.LogcatLogger
import app.support.DeepLinkRouter
import com.appsflyer.AppsFlyerLib
import com.braze.BrazeActivityLifecycleCallbackListener
import dosh.core.analytics.BrazeClient
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.redux.appstate.AppState
import dosh.core.utils.ApplicationLifeCycleObserver
import strings.StringDecryptor
import redux.Action

/**
 * The class implements the middleware function type (dispatch, state) -> (next) -> (action) ->
 * Unit. The store calls it once to get the factory, and the factory is then called with the next
 * function in the chain.
 */
class AppStartupMiddleware(
    private val application: Application,
    private val globalPreferences: IGlobalPreferences,
    private val lifecycleMonitor: Application.ActivityLifecycleCallbacks,
    private val applicationLifeCycleObserver: ApplicationLifeCycleObserver,
    private val brazeClient: BrazeClient,
    private val appsFlyerLib: AppsFlyerLib
) : (
    // dispatch
    (Action) -> Unit,
    // state
    () -> AppState?,
) -> (
    // next
    (Action) -> Unit
) -> (Action) -> Unit {

    private fun initAppsFlyer() {
        // The first argument is a string decoded at runtime by StringDecryptor. The deep link
        // listener is built from the global preferences.
        appsFlyerLib.init(
            StringDecryptor.decrypt(-2201697769145023021),
            DeepLinkRouter.createListener(globalPreferences, null),
            application
        )
        // The collection settings are applied after init and before start.
        appsFlyerLib.setCollectIMEI(false)
        appsFlyerLib.setCollectAndroidID(false)
        appsFlyerLib.start(application, StringDecryptor.decrypt(-2201697867929270829))
    }

    private fun setupBraze() {
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        brazeClient.setBrazeDeeplinkHandler(DeeplinkHandler())
    }

    private fun registerLifecycle() {
        application.registerActivityLifecycleCallbacks(lifecycleMonitor)
        applicationLifeCycleObserver.register()
    }

    private fun registerMonitors() {
        LogManager.init(application, listOf(LogcatLogger()))
    }

    /**
     * Shared by every ActionListener created from this middleware, so the services start once per
     * middleware instance.
     */
    private var servicesStarted = false

    private fun startServices() {
        if (servicesStarted) return
        // The flag is set before the setup steps run, so if any step throws, later qualifying
        // actions still return early and never retry.
        servicesStarted = true
        registerMonitors()
        setupBraze()
        initAppsFlyer()
        registerLifecycle()
    }

    /**
     * Only the state getter and this middleware are kept; the factory needs nothing else to build
     * its listeners.
     */
    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState?,
    ): (next: (Action) -> Unit) -> (Action) -> Unit = ActionListenerFactory(
        state,
        this
    )

    private class ActionListenerFactory(
        private val state: () -> AppState?,
        private val appStartupMiddleware: AppStartupMiddleware
    ) : (((Action) -> Unit)) -> ((Action) -> Unit) {
        // The function received here is the next step of the chain, stored in the listener under
        // the name dispatch.
        override fun invoke(dispatch: ((Action) -> Unit)): (Action) -> Unit =
            ActionListener(
                dispatch,
                state,
                appStartupMiddleware
            )
        private class ActionListener(
            private val dispatch: (Action) -> Unit,
            private val state: () -> AppState?,
            private val appStartupMiddleware: AppStartupMiddleware
        ) : (Action) -> Unit {
            override fun invoke(action: Action) {
                // The action is forwarded first, so the state read below reflects the action after
                // the rest of the chain has handled it.
                dispatch(action)

                val appState = state()

                // The comparison is true only when the state is non-null and isAuthenticated is
                // exactly false. For example, a LoggedOut action with isAuthenticated false starts
                // the services, while a null state, a null flag or true skips them.
                if (appState?.isAuthenticated?.not() == true && action is AuthAction.LoggedOut) {
                    appStartupMiddleware.startServices()
                }
            }
        }
    }
}
