/*
 * Connects the redux store's login state to LiveData for the login screen. It subscribes in init
 * and copies loading and error on each state change. It unsubscribes in onCleared. Clicks and
 * error acknowledgement are dispatched as LoginActions.
 */
package com.solsaren.client.ui.onboarding.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.login.LoginAction
import com.solsaren.client.extensions.update
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject
import redux.api.Store

class LoginViewModel @Inject constructor(application: Application, val store: Store<AppState>) :
        AndroidViewModel(application), Store.Subscriber {

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Throwable>()

    val phoneNumber: String
        get() = store.state.unAuthenticatedAppState.loginAppState.phoneNumberFormatted

    private val subscription: Store.Subscription

    init {
        subscription = store.subscribe(this)
        // Reads the current state right away so the LiveData hold values before the store reports
        // its first change.
        onStateChanged()
    }

    fun loginButtonClicked(phoneNumber: Phonenumber.PhoneNumber?, password: String) {
        // A null number dispatches nothing, so the click is ignored.
        if (phoneNumber != null) {
            store.dispatch(LoginAction.Login(phoneNumber, password))
        }
    }

    fun errorShown() {
        store.dispatch(LoginAction.ErrorShown())
    }

    override fun onStateChanged() {
        val loginAppState = store.state.unAuthenticatedAppState.loginAppState

        // Uses != true, so a null flag counts as not authenticated. After authentication, loading
        // and error stop updating.
        if (store.state.authedAppState.userAppState.authenticated != true) {
            loading.update(loginAppState.isLoading)
            error.update(loginAppState.error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

}
