/*
 * Connects the redux store's sign-up state to three LiveData streams and dispatches the verify and
 * resend actions. It subscribes to the store as soon as it is constructed. The init block then
 * pulls the state once, so the streams hold values before any store change arrives. The
 * subscription is released in onCleared.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.entercode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.ResendVerificationAction
import com.solsaren.client.arch.redux.signup.Status
import com.solsaren.client.arch.redux.signup.VerifyAccountAction
import com.solsaren.client.extensions.update
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject
import redux.api.Store

class EnterCodeViewModel @Inject constructor(application: Application,
                                             private val store: Store<AppState>
) : AndroidViewModel(application), Store.Subscriber {

    val titleStream: MutableLiveData<String> = MutableLiveData()
    val loadingStream: MutableLiveData<Boolean> = MutableLiveData()
    val completedStream: MutableLiveData<Boolean> = MutableLiveData()

    private val subscription: Store.Subscription = store.subscribe(this)

    /**
     * Used with matches, which needs the whole string to fit: "1234567" and "12a456" are rejected.
     */
    private val validator = Regex("\\d{6}")

    init {
        onStateChanged()
    }

    fun submitCode(code: String) {
        if (code.matches(validator)) {
            store.dispatch(VerifyAccountAction(code, true))
        }
    }

    /**
     * A null loading value counts as able to go back.
     */
    fun canGoBack() = loadingStream.value != true

    fun resendCode() {
        store.dispatch(ResendVerificationAction)
    }

    /**
     * Rebuilds all three streams from the current state on each store change.
     */
    override fun onStateChanged() {
        val signUpAppState = store.state.unAuthenticatedAppState.signUpAppState
        val isComplete: Boolean
        // The completed status gets a fixed title. Otherwise the national-format phone number has
        // its spaces swapped for non-breaking spaces so it is not split across lines. With no
        // phone number, the title is null.
        val newTitle = if (signUpAppState.status == Status.COMPLETED) {
            isComplete = true
            getApplication<Application>().getString(R.string.onboarding_enter_code_completed_title)
        } else {
            isComplete = false
            signUpAppState.phoneNumber?.let {
                val formattedPhone = PhoneNumberUtil.getInstance().format(it, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).replace(" ", "\u00A0")
                getApplication<Application>().getString(R.string.onboarding_enter_code_title, formattedPhone)
            }
        }

        titleStream.update(newTitle)
        loadingStream.update(signUpAppState.loading)
        completedStream.update(isComplete)
    }

    override fun onCleared() {
        super.onCleared()

        subscription.unsubscribe()
    }
}
