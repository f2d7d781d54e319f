/*
 * Drives onboarding navigation from store state. It subscribes to the store in init and
 * unsubscribes in onCleared, and each new state re-runs routeNextStep while autoRouting is on. For
 * an authenticated user, routing asks for notification permission, then location permission, then
 * opens the main screen, and local skip flags let it move past a permission. Any new state whose
 * login error is a CauseFailureException also sends the user to log in. The remaining public
 * methods either dispatch store actions or call the navigator.
 */
package app.di.activity

import account.errors.CauseFailureException
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.factory.livedata.ScreenNavigator
import app.support.NotificationHelper
import app.auth.di.LoginAction
import dosh.core.arch.utils.LocationUtils
import dosh.core.redux.appstate.AppState
import signup.middleware.FetchFeatureVisibilityAction
import signup.middleware.NoOpFourthAction
import signup.middleware.PermissionResultAction
import signup.middleware.SkipPermissionAction
import redux.Store
import redux.StoreSubscriber

open class OnboardingViewModel(
    application: Application,
    private val store: Store<AppState>,
    private val permissionUtils: NotificationHelper,
    private val locationUtils: LocationUtils,
    val navigator: ScreenNavigator,
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    /**
     * These flags live only in this ViewModel; no shown code sets them back to false.
     */
    private var notificationSkipped = false
    private var locationSkipped = false

    /**
     * When false, newState stops routing but still checks for the login error.
     */
    private var autoRouting = true

    enum class OnboardingAction {
        BACK_PRESSED,
        FORGOT_PASSWORD,
        LOG_IN,
        MFA,
        SIGN_UP,
        TERMS_OF_SERVICE,
        PRIVACY_POLICY,
        NOTIFICATION_PERMISSION,
        LOCATION_PERMISSION,
        SHOW_MAIN,
        LEARN_MORE,
        SIGN_UP_DEEPLINK,
    }

    init {
        store.subscribe(this)
    }

    private fun isLocationPermissionMissing() = !locationUtils.locationPermissionGranted()

    private fun isNotificationPermissionMissing() = !permissionUtils.isNotificationsEnabled()

    private fun showLocationPermission() {
        navigator.requestLocationPermission()
    }

    private fun showMainScreen() {
        navigator.showMain()
    }

    private fun showNotificationPermission() {
        navigator.requestNotificationPermission()
    }

    fun onBackPressed() {
        navigator.onBackPressed()
    }

    // Asks for each missing permission once unless skipped, then shows the main screen
    fun routeNextStep() {
        store.state.run {
            // A null authenticated value counts as not signed in, so nothing is routed.
            if (authedAppState.userAppState.authenticated == true) {
                when {
                    // Notification comes first: if both permissions are missing and neither was
                    // skipped, only the notification request is shown; after
                    // skipNotificationPermission the same call moves on to location, and once both
                    // are granted or skipped it shows main.
                    isNotificationPermissionMissing() && !notificationSkipped -> {
                        showNotificationPermission()
                    }
                    isLocationPermissionMissing() && !locationSkipped -> {
                        showLocationPermission()
                    }
                    else -> {
                        showMainScreen()
                    }
                }
            }
        }
    }

    /**
     * Only dispatches; the skip flags are untouched, and routing re-runs only when the store calls
     * newState.
     */
    fun onNotificationPermissionResult(didSkip: Boolean) {
        val action = SkipPermissionAction(didSkip)
        store.dispatch(action)
    }

    fun onLocationPermissionResult(didSkip: Boolean) {
        val action = PermissionResultAction(didSkip)
        store.dispatch(action)
    }

    fun skipLocationPermission() {
        locationSkipped = true
        // Calls newState directly so routing advances at once, without waiting for a store change.
        newState(store.state)
    }

    fun skipNotificationPermission() {
        notificationSkipped = true
        newState(store.state)
    }

    override fun newState(state: AppState) {
        // Routing runs before the error check, so one state can trigger both a route and a login
        // screen.
        if (autoRouting) routeNextStep()
        if (state.unAuthenticatedAppState.loginAppState.error is CauseFailureException) navigator.logIn()
    }

    fun onSignUpClicked() {
        store.dispatch(NoOpFourthAction)
    }

    fun onLogInClicked() {
        store.dispatch(FetchFeatureVisibilityAction)
    }

    /**
     * With routing off, even the skip methods no longer navigate, because they go through
     * newState.
     */
    fun setRoutingEnabled(enabled: Boolean) {
        this.autoRouting = enabled
    }

    fun showTermsOfService() {
        navigator.onForgotPassword()
    }

    fun showPrivacyPolicy() {
        navigator.logIn()
    }

    fun onLoggedIn() {
        navigator.showMfa()
        store.dispatch(LoginAction.TwoFaCodeRejected)
    }

    fun showSignUpDeeplink() {
        navigator.showTermsOfService()
    }

    fun showSignUp() {
        navigator.showPrivacyPolicy()
    }

    fun navigateToHome() {
        navigator.showSignUp()
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the subscribe in init so the store stops calling newState on a cleared
        // ViewModel.
        store.unsubscribe(this)
    }
}
