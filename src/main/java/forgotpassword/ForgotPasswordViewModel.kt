/*
 * Bridges the redux store and the forgot-password screens. On creation it subscribes to the store
 * and emits the reset-password screen. After that, each store notification copies the
 * reset-password error into errors, and navigation requests go out as ShowScreen or Back events.
 * screen is a plain field: the show methods never change it, and onPrimaryClicked reads it. The
 * subscription ends in onCleared.
 */
package forgotpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.auth.forgotpassword.AuthActions
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ForgotPasswordAppState
import redux.StoreSubscriber
import redux.Store

class ForgotPasswordViewModel(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    val errors = MutableLiveData<Throwable>()
    /**
     * Only set from outside, by the fragment's error handling. The show methods do not track it.
     */
    var screen = Screen.RESET_PASSWORD

    init {
        store.subscribe(this)
        showResetPassword()
    }

    fun goBack() {
        navigationEvents.value = NavigationEvent.Back
    }

    override fun newState(state: AppState) {
        val forgotPasswordAppState: ForgotPasswordAppState =
            store.state.unAuthenticatedAppState.forgotPasswordAppState
        // Reads the store directly and forwards its reset-password error on every notification.
        errors.update(forgotPasswordAppState.resetPasswordError)
    }

    // Shows the current screen again; nothing happens on CREATE_NEW_PASSWORD.
    fun onPrimaryClicked() {
        when (screen) {
            Screen.ENTER_CODE -> showEnterCode()
            Screen.RESET_PASSWORD -> showResetPassword()
            else -> {
            }
        }
    }

    fun clearError() {
        // Any change this makes to the store's error reaches errors through newState.
        store.dispatch(AuthActions.ClearErrorAction)
    }

    fun showCreateNewPassword() {
        navigationEvents.update(NavigationEvent.ShowScreen(Screen.CREATE_NEW_PASSWORD))
    }

    fun showEnterCode() {
        navigationEvents.update(NavigationEvent.ShowScreen(Screen.ENTER_CODE))
    }

    fun showResetPassword() {
        navigationEvents.update(NavigationEvent.ShowScreen(Screen.RESET_PASSWORD))
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the subscription made in init, so the store no longer notifies a cleared view
        // model.
        store.unsubscribe(this)
    }

    sealed class NavigationEvent {
        data class ShowScreen(val screen: Screen) : NavigationEvent()
        object Back : NavigationEvent()
    }

    enum class Screen {
        RESET_PASSWORD, ENTER_CODE, CREATE_NEW_PASSWORD
    }
}
