/*
 * Posts NavigationEvent values to screenLiveData to drive the onboarding screens, starting with
 * ON_BOARDING. It subscribes to the Redux store when built. On each store change, while
 * handleAuthenticationFlow is true, checkAuthenticationFlow runs, and an authenticated user is
 * routed either to the location permission screen or to the main screen. madePermissionSelection
 * records the user's choice and reruns that check, so the main screen follows. The store
 * subscription is released in onCleared.
 */
package com.solsaren.client.ui.onboarding

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.LocationSignUpAction
import com.solsaren.client.extensions.update
import com.solsaren.client.location.interfaces.LocationUtils

import javax.inject.Inject

import redux.api.Store

open class AuthenticationViewModel @Inject constructor(application: Application,
                                                  val store : Store<AppState>,
                                                  val locationUtils: LocationUtils) : AndroidViewModel(application), Store.Subscriber {
    enum class NavigationEvent {
        BACK_PRESSED,
        FORGOT_PASSWORD,
        ON_BOARDING,
        LOGIN,
        SIGN_UP,
        SIGN_UP_FROM_LOGIN,
        TERMS_OF_SERVICE,
        PRIVACY_POLICY,
        LOCATION_PERMISSION,
        SHOW_MAIN
    }

    /**
     * Once true, an authenticated user goes to the main screen even when permission is still not
     * granted. Only madePermissionSelection sets it.
     */
    private var hasMadeAPermissionSelection: Boolean = false
    val screenLiveData = MutableLiveData<NavigationEvent>()
    /**
     * When false, store changes cause no navigation, but callers can still run
     * checkAuthenticationFlow directly.
     */
    var handleAuthenticationFlow = true
    /**
     * This is declared after screenLiveData, so that field already exists if the store calls back
     * during construction.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    init {
        screenLiveData.update(NavigationEvent.ON_BOARDING)
    }

    fun showLogin() {
        screenLiveData.update(NavigationEvent.LOGIN)
    }
    fun showSignUp(fromLogin: Boolean = false) {
        screenLiveData.update(if (fromLogin) NavigationEvent.SIGN_UP_FROM_LOGIN else NavigationEvent.SIGN_UP)
    }
    fun showForgotPassword() {
        screenLiveData.update(NavigationEvent.FORGOT_PASSWORD)
    }
    fun back() {
        // Assigns the value directly instead of going through update, as the other navigation
        // methods do.
        screenLiveData.value = NavigationEvent.BACK_PRESSED
    }
    fun showTermsOfService() {
        screenLiveData.update(NavigationEvent.TERMS_OF_SERVICE)
    }
    fun showPrivacyPolicy() {
        screenLiveData.update(NavigationEvent.PRIVACY_POLICY)
    }
    fun showLocationPermissions() {
        screenLiveData.update(NavigationEvent.LOCATION_PERMISSION)
    }
    fun showMainActivity() {
        screenLiveData.update(NavigationEvent.SHOW_MAIN)
    }
    fun madePermissionSelection() {
        hasMadeAPermissionSelection = true
        onStateChanged()
    }
    override fun onStateChanged() {
        if (handleAuthenticationFlow) checkAuthenticationFlow()
    }
    /**
     * Navigation happens only when authenticated is exactly true. A null or false value leaves the
     * current screen unchanged.
     */
    fun checkAuthenticationFlow() {
        if (store.state.authedAppState.userAppState.authenticated == true) {
            if (needsLocationPermissions() && !hasMadeAPermissionSelection) {
                showLocationPermissions()
            } else {
                showMainActivity()
            }
        }
    }

    private fun needsLocationPermissions(): Boolean {
        return !locationUtils.locationPermissionGranted()
    }
    override fun onCleared() {
        super.onCleared()
        // Without this, the store keeps a reference to this view model after it is cleared.
        subscription.unsubscribe()
    }
    fun didSkipLocationPermission(didSkip: Boolean) {
        // Only records the skip choice in the store. It does not change the screen.
        store.dispatch(LocationSignUpAction(didSkip))
    }
}
