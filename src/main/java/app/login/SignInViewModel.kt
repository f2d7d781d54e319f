/*
 * Connects the Redux store's login state to LiveData for the sign-in screen. It subscribes at
 * construction and copies loading and error into LiveData on each state change. It dispatches
 * login, clear-error and two-factor reset actions, and it unsubscribes when cleared.
 */
package app.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import app.auth.di.LoginAction
import redux.Store
import redux.StoreSubscriber
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class SignInViewModel(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application),
    StoreSubscriber<AppState> {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Throwable?> = MutableLiveData()

    /**
     * Subscribing and then pushing the current state right away gives observers values before any
     * new action arrives.
     */
    init {
        store.subscribe(this)
        newState(store.state)
    }

    fun resetLoginState() {
        store.dispatch(LoginAction.ClearError())
    }

    fun getFormattedPhoneNumber(): String? {
        val appState = store.state
        return appState.unAuthenticatedAppState.loginAppState.phoneNumberFormatted
    }

    fun login(phoneNumber: PhoneNumber?, password: String) {

        // A null number dispatches nothing, so loading and error stay unchanged.
        if (phoneNumber == null) {
            return
        }
        store.dispatch(LoginAction.Login(phoneNumber, password, true))
    }

    override fun newState(state: AppState) {
        val stateSub = store.state.unAuthenticatedAppState.loginAppState
        // Once the user is authenticated, both LiveData keep their last values instead of
        // following the login state.
        if (store.state.authedAppState.userAppState.authenticated != true) {
            loading.update(stateSub.isLoading)
            error.update(stateSub.error)
        }
    }

    fun dismissError() {
        store.dispatch(LoginAction.ResetTwoFa())
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
