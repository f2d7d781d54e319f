package splash

import android.app.Application
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.AuthAction
import app.shortcuts.ShortcutType
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

/**
 * The splash screen's view model: maps the store's auth state to the screen the app goes to next
 * (no session: onboarding; a valid session: home) and mirrors the rooted-device flag.
 */
class EmailState(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    enum class AccessibilityStringDetails {
        IDLE, HOME, ONBOARDING
    }

    val navigationLiveData = MutableLiveData<AccessibilityStringDetails>()

    val deviceRootedLiveData = MutableLiveData<Boolean?>()

    private var subscribed = false

    /**
     * Subscribes once for the states to come, and maps the current one.
     */
    fun start() {
        if (!subscribed) {
            subscribed = true
            store.subscribe(this)
        }
        newState(store.state)
    }

    fun isSignedIn(): Boolean = store.state.isAuthenticated

    /**
     * Tells the launcher that the shortcut was used, so it can rank it.
     */
    fun handleShortcut(shortcut: ShortcutType) {
        ShortcutManagerCompat.reportShortcutUsed(getApplication(), shortcut.id)
    }

    /**
     * The user chose to go on despite the warning; navigation resumes with the next state.
     */
    fun continueOnRootedDevice() {
        store.dispatch(AuthAction.DeviceRootCheckCompleted(false))
    }

    override fun newState(state: AppState) {
        deviceRootedLiveData.update(state.isDeviceRooted)
        // While the rooted-device warning is open, the screen waits for the user's answer.
        if (state.isDeviceRooted == true) return
        val screen = when (state.authedAppState.userAppState.authenticated) {
            null -> AccessibilityStringDetails.IDLE
            true -> AccessibilityStringDetails.HOME
            false -> AccessibilityStringDetails.ONBOARDING
        }
        navigationLiveData.update(screen)
    }

    override fun onCleared() {
        if (subscribed) store.unsubscribe(this)
    }
}
