/*
 * Connects the redux store to the code screen. It subscribes on construction, maps sign-up state
 * to an EnterCodeUIModel in LiveData, and turns user input into dispatched actions; onCleared
 * releases the subscription.
 */
package com.solsaren.client.ui.onboarding.signup.normal.entercode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.ResendVerificationAction
import com.solsaren.client.arch.redux.signup.VerifyAccountAction
import com.solsaren.client.extensions.update
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject
import redux.api.Store

open class EnterCodeViewModel @Inject constructor(application: Application,
                                                  private val store: Store<AppState>) :
    AndroidViewModel(application), Store.Subscriber {

    val uiModelLiveData = MutableLiveData<EnterCodeUIModel>()

    /**
     * Initialized before the init block runs, so each store change from construction onward calls
     * onStateChanged.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    /**
     * Must match the whole string: "123456" passes, but "12345" and "1234567" do not.
     */
    protected val validator = Regex("\\d{6}")

    init {
        // Fills the LiveData from the current state immediately rather than waiting for the first
        // change.
        onStateChanged()
    }

    open fun submitCode(code: String) {
        if (validator.matches(code)) {
            store.dispatch(VerifyAccountAction(code))
        }
    }

    open fun resendCode() {
        store.dispatch(ResendVerificationAction)
    }

    override fun onStateChanged() {
        val signUpMapping = store.state.unAuthenticatedAppState.signUpAppState
        // With no phone number the title stays null. Otherwise the number is formatted in national
        // style, with spaces turned into non-breaking spaces so it never wraps mid-number.
        val title = signUpMapping.phoneNumber?.let { numeroENL ->
            val util = PhoneNumberUtil.getInstance()
            val number = util.format(numeroENL, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            val formatted = number.replace(" ", "\u00A0")
            getApplication<Application>().getString(R.string.onboarding_enter_code_title,
                formatted)
        }

        // Starts from a default model on the first call.
        val oldValue = uiModelLiveData.value ?: EnterCodeUIModel()
        uiModelLiveData.update(oldValue.copy(loading = signUpMapping.loading,
            title = title))
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

}
