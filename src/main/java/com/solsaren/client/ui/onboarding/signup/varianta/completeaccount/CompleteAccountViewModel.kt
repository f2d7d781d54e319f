/*
 * Runs the account completion form: each validation call replaces one field's state and recomputes
 * submit enablement, and submit revalidates both fields before dispatching the entered data and a
 * completion action to the store. The loading flag follows the store's signup state until the
 * ViewModel is cleared.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.completeaccount

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.CompleteAccountAction
import com.solsaren.client.arch.redux.signup.EnterAccountDataVariantAAction
import com.solsaren.client.extensions.update
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.ui.onboarding.signup.PasswordTextFieldState
import com.solsaren.client.ui.onboarding.signup.ReferringUrlParser
import com.solsaren.client.ui.onboarding.signup.RegexTextFieldState
import com.solsaren.client.ui.onboarding.signup.Status
import javax.inject.Inject
import redux.api.Store

class CompleteAccountViewModel @Inject constructor(
    private val store: Store<AppState>,
    private val globalPreferences: IGlobalPreferences
) : ViewModel(), Store.Subscriber {

    val uiModelLiveData = MutableLiveData<CompleteAccountUIModel>()
    /**
     * Subscribes during construction, before the init block sets a model, so onStateChanged skips
     * its update while the value is still null.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    init {

        // prepare state
        val emailAddressState = RegexTextFieldState(Patterns.EMAIL_ADDRESS.toRegex())
        val passwordState = PasswordTextFieldState()

        uiModelLiveData.value = CompleteAccountUIModel(
            emailAddressState = emailAddressState,
            passwordState = passwordState,
            submitButtonEnabled = false,
            loading = false
        )
    }

    /**
     * While checkPreviousValidation is true, an invalid result does not replace an IDLE field; a
     * valid result, or any result once the field has left IDLE, is stored.
     */
    fun validateEmailAddress(emailAddress: String, checkPreviousValidation: Boolean = true) {
        uiModelLiveData.value?.let { currentState ->

            val emailAddressState = currentState.emailAddressState.validateData(emailAddress)

            if (checkPreviousValidation &&
                emailAddressState.status != Status.VALID &&
                currentState.emailAddressState.status == Status.IDLE
            ) {
                // do nothing
            } else {
                // Submit is enabled only when the new email status and the stored password status
                // are both VALID.
                uiModelLiveData.update(currentState.copy(
                    emailAddressState = emailAddressState,
                    submitButtonEnabled = (emailAddressState.status == Status.VALID && currentState.passwordState.status == Status.VALID)
                ))
            }
        }
    }


    fun validatePassword(password: String) {
        uiModelLiveData.value?.let { currentState ->
            val passwordState = currentState.passwordState.validateData(password)
            uiModelLiveData.update(currentState.copy(
                passwordState = passwordState,
                submitButtonEnabled = (passwordState.status == Status.VALID && currentState.emailAddressState.status == Status.VALID)
            ))
        }
    }

    fun submit(emailAddress: String, password: String, referralCode: String, acceptToS: Boolean) {
        // Passing false stores the email result even from IDLE, so the checks below see statuses
        // for the submitted text.
        validateEmailAddress(emailAddress, false)
        validatePassword(password)

        uiModelLiveData.value?.let { currentState ->

            if (currentState.emailAddressState.status == Status.VALID &&
                currentState.passwordState.status == Status.VALID && acceptToS
            ) {
                // Sends the texts held in the model, not the raw arguments, plus the stored
                // referral link; nothing is dispatched if a field is invalid or the terms are not
                // accepted.
                store.dispatch(EnterAccountDataVariantAAction(currentState.emailAddressState.text, currentState.passwordState.text, referralCode, getReferralLink()))
                store.dispatch(CompleteAccountAction)
            }
        }
    }

    fun getReferralCode(): String {
        return ReferringUrlParser(getReferralLink()).code
    }

    private fun getReferralLink(): String {
        // Falls back to an empty string when the preference lookup returns null.
        return globalPreferences.get("referral_link_pref", "") ?: ""
    }

    /**
     * Store callback: replaces only the loading flag and keeps both field states.
     */
    override fun onStateChanged() {
        // update loading flag
        uiModelLiveData.value?.let { currentState ->
            uiModelLiveData.update(currentState.copy(loading = store.state.unAuthenticatedAppState.signUpAppState.loading))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops store notifications to this cleared ViewModel.
        subscription.unsubscribe()
    }
}
