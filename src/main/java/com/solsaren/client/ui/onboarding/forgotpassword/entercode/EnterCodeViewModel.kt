/*
 * Holds the state of the forgot-password code-entry step. submitCode checks the text against a
 * six-digit pattern and publishes the result in validCode. It dispatches SubmitCode whether the
 * text matches or not. onStateChanged rebuilds the title from the formatted phone number and
 * copies the loading flag into uiModelLiveData. It is also called once in init, so the model
 * exists before any store change.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.entercode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordAction
import com.solsaren.client.extensions.update
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeUIModel

import javax.inject.Inject

import redux.api.Store

class EnterCodeViewModel @Inject constructor(application: Application, private val store: Store<AppState>) :
    AndroidViewModel(application), Store.Subscriber {

    val uiModelLiveData: MutableLiveData<EnterCodeUIModel> = MutableLiveData()
    val validCode: MutableLiveData<Boolean> = MutableLiveData()
    private val subscription: Store.Subscription
    /**
     * matches needs the whole string to fit: "123456" passes, while "12345", "1234567" and
     * "12a456" fail.
     */
    protected val validator = Regex("\\d{6}")

    init {
        subscription = store.subscribe(this)
        onStateChanged()
    }

    /**
     * Returns an empty string when any link in the chain is null.
     */
    fun getCode(): String = store.state?.unAuthenticatedAppState?.forgotPasswordAppState?.code ?: ""

    fun submitCode(code: String) {
        if (validator.matches(code)) {
            validCode.update(true)
        } else {
            validCode.update(false)
        }
        // Dispatched for every input, valid or not.
        store.dispatch(ForgotPasswordAction.SubmitCode(code))
    }

    fun resendCode() {
        store.dispatch(ForgotPasswordAction.ResendCode())
    }

    override fun onStateChanged() {
        val phoneNumberFormatted = store.state.unAuthenticatedAppState.loginAppState.phoneNumberFormatted
        val title = getApplication<Application>().getString(R.string.onboarding_enter_code_title, phoneNumberFormatted)
        val state = store.state.unAuthenticatedAppState.forgotPasswordAppState
        uiModelLiveData.update(
            uiModelLiveData.value?.copy(
                loading = state.codeSentLoading,
                title = title
            )
                ?: EnterCodeUIModel(
                    loading = state.codeSentLoading,
                    title = title
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

}
