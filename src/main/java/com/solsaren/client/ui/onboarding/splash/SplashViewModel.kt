/*
 * Turns the Redux store's auth and update-check state into LiveData for the splash screen: the
 * screen to navigate to, the forced-update details and any auth error. It subscribes to the store
 * while being constructed and unsubscribes in onCleared. Each state change runs onStateChanged,
 * which posts IDLE or ONBOARDING at once and then runs checkLocationAppState. That check posts the
 * auth screen, HOME included, only once an update check has finished or reported no update.
 * skipUpdate sends the user's choice back to the store, and the resulting state arrives through
 * the same callback.
 */
package com.solsaren.client.ui.onboarding.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.extensions.update
import com.solsaren.client.model.AppUpdateAvailability
import javax.inject.Inject
import redux.api.Store

class SplashViewModel @Inject constructor(application: Application, val store: Store<AppState>) : AndroidViewModel(application),
    Store.Subscriber {

    enum class SplashScreen {
        IDLE, HOME, ONBOARDING
    }

    /**
     * A null authenticated flag means auth is not resolved yet, so IDLE is posted and the screen
     * keeps waiting.
     */
    override fun onStateChanged() {
        val loggedIn = when (store.state.authedAppState.userAppState.authenticated) {
            null -> SplashScreen.IDLE
            true -> SplashScreen.HOME
            false -> SplashScreen.ONBOARDING
        }
        // HOME waits for the update check below. An auth error sets no check, so ONBOARDING can't.
        if (loggedIn != SplashScreen.HOME) navigationLiveData.update(loggedIn)
        checkLocationAppState()
    }

    private fun checkLocationAppState() {
        val checkedForUpdate = store.state.unAuthenticatedAppState.checkedForUpdate
        val forcedUpdate = store.state.unAuthenticatedAppState.forcedUpdate

        // Posted on every state change, so a null authError is also posted and clears any earlier
        // error.
        errorLiveData.update(store.state.authedAppState.authError)

        // Navigation needs either the checked flag or a forcedUpdate that is present and reports
        // no update. A null forcedUpdate with checkedForUpdate false posts nothing here.
        // ONBOARDING can be posted a second time here.
        if (checkedForUpdate || forcedUpdate?.updateAvailable == false) {
            val loggedIn = when (store.state.authedAppState.userAppState.authenticated) {
                null -> SplashScreen.IDLE
                true -> SplashScreen.HOME
                false -> SplashScreen.ONBOARDING
            }
            navigationLiveData.update(loggedIn)
        }

        // forcedUpdate may be null and is posted as it is, so observers must handle null.
        forcedUpdateLiveData.update(store.state.unAuthenticatedAppState.forcedUpdate)
    }

    val navigationLiveData = MutableLiveData<SplashScreen>()

    val forcedUpdateLiveData = MutableLiveData<AppUpdateAvailability>()

    val errorLiveData = MutableLiveData<Throwable>()

    // Subscribed only after the live data above has been created
    private val subscription = store.subscribe(this)

    override fun onCleared() {
        subscription.unsubscribe()
    }

    /**
     * Only dispatches the action; any effect comes back through onStateChanged.
     */
    fun skipUpdate() {
        store.dispatch(DoshCoreAction.SkipUpdate)
    }
}
