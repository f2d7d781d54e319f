/*
 * Mirrors the formatted login phone number from the store into LiveData and dispatches the
 * reset-password action. It subscribes in init and reads the state once right away, so the value
 * exists before any later change. It unsubscribes in onCleared so the store stops calling into a
 * cleared view model.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.resetpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordAction
import com.solsaren.client.extensions.update
import javax.inject.Inject
import redux.api.Store

class ResetPasswordViewModel @Inject constructor(
    application: Application,
    val store: Store<AppState>
) : AndroidViewModel(application), Store.Subscriber {
    val phoneNumber = MutableLiveData<String>()

    /**
     * Kept only so onCleared can unsubscribe.
     */
    private val subscription: Store.Subscription

    init {
        subscription = store.subscribe(this)
        onStateChanged()
    }

    fun resetPassword() {
        // Carries no payload; the phone number reaches the store separately through the form view
        // model's UpdatePhoneNumber dispatches.
        store.dispatch(ForgotPasswordAction.ResetPassword())
    }

    override fun onStateChanged() {
        val loginAppState = store.state.unAuthenticatedAppState.loginAppState
        phoneNumber.update(loginAppState.phoneNumberFormatted)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
