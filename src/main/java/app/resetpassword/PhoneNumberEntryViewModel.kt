/*
 * Keeps a LiveData copy of the formatted phone number held in the store's login state, and sends
 * the reset-password action to the store. It subscribes in init and pushes the current state at
 * once, so the value is set before any store change arrives.
 */
package app.resetpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.auth.forgotpassword.AuthActions
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.StoreSubscriber
import redux.Store

// Mirrors the stored formatted phone number and dispatches the reset request to the store
class PhoneNumberEntryViewModel(app: Application, private val store: Store<AppState>) :
        AndroidViewModel(app), StoreSubscriber<AppState> {

    val phoneNumberFormatted = MutableLiveData<String>()

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun newState(state: AppState) {
        val phoneNumber = store.state.unAuthenticatedAppState.loginAppState.phoneNumberFormatted
        phoneNumberFormatted.update(phoneNumber)
    }

    fun onResetRequested() {
        store.dispatch(AuthActions.ResetPasswordAction())
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing here stops the store from calling newState on a cleared ViewModel.
        store.unsubscribe(this)
    }
}
