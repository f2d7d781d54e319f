/*
 * Backs the account-completion form. It validates first name, last name, email and password, and
 * publishes each result as a new CompleteAccountUIModel on uiModelLiveData. On submit it
 * dispatches the entered data to the Redux store. It subscribes to the store when constructed,
 * mirrors the sign-up loading flag into the model on each state change, and unsubscribes in
 * onCleared. Every change reads the current LiveData value and writes a copy, so the model set in
 * init is the base for all later updates.
 */
package com.solsaren.client.ui.onboarding.signup.normal.completeaccount

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.CompleteAccountAction
import com.solsaren.client.arch.redux.signup.EnterAccountDataAction
import com.solsaren.client.extensions.update
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.ui.onboarding.signup.PasswordTextFieldState
import com.solsaren.client.ui.onboarding.signup.ReferringUrlParser
import com.solsaren.client.ui.onboarding.signup.RegexTextFieldState
import com.solsaren.client.ui.onboarding.signup.Status
import javax.inject.Inject
import redux.api.Store

class CompleteAccountViewModel @Inject constructor(
    application: Application,
    private val store: Store<AppState>,
    private val globalPreferences: IGlobalPreferences
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * The only place form state lives; each change replaces the whole model with a copy rather
     * than changing a field in place.
     */
    val uiModelLiveData: MutableLiveData<CompleteAccountUIModel> = MutableLiveData()

    /**
     * Created before the init block sets the model, so a state callback arriving in between finds
     * a null value and does nothing.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    init {
        // First and last names share the same minimum-length rule
        val nameRegex = ".{2,}".toRegex()
        // The pattern needs two or more characters other than line breaks, so "Jo" fits it and "J"
        // does not.
        val firstNameState =
            RegexTextFieldState(nameRegex)
        val lastNameState =
            RegexTextFieldState(nameRegex)
        val emailAddressState =
            RegexTextFieldState(Patterns.EMAIL_ADDRESS.toRegex())
        val passwordState =
            PasswordTextFieldState()

        // The form starts with loading false until the store reports otherwise.
        uiModelLiveData.value = CompleteAccountUIModel(
            firstNameState,
            lastNameState,
            emailAddressState,
            passwordState,
            false
        )
    }

    /**
     * With checkPreviousValidation true, a field whose status is still IDLE is left untouched, so
     * typing shows no error before the first real check; submit passes false to force validation.
     */
    fun validateFirstName(firstName: String, checkPreviousValidation: Boolean) {
        uiModelLiveData.value?.let {
            if (!checkPreviousValidation ||
                (checkPreviousValidation && it.firstNameState.status != Status.IDLE)
            ) {
                uiModelLiveData.update(it.copy(firstNameState = it.firstNameState.validateData(
                    firstName)))
            }
        }
    }

    fun validateLastName(lastName: String, checkPreviousValidation: Boolean) {
        uiModelLiveData.value?.let {
            if (!checkPreviousValidation ||
                (checkPreviousValidation && it.lastNameState.status != Status.IDLE)
            ) {
                uiModelLiveData.update(it.copy(lastNameState = it.lastNameState.validateData(
                    lastName)))
            }
        }
    }

    fun validateEmailAddress(emailAddress: String, checkPreviousValidation: Boolean) {
        uiModelLiveData.value?.let {
            if (!checkPreviousValidation ||
                (checkPreviousValidation && it.emailAddressState.status != Status.IDLE)
            ) {
                uiModelLiveData.update(it.copy(emailAddressState = it.emailAddressState.validateData(
                    emailAddress)))
            }
        }
    }

    /**
     * Has no IDLE gate, so every call revalidates the password.
     */
    fun validatePassword(password: String) {
        uiModelLiveData.value?.let {
            uiModelLiveData.update(it.copy(passwordState = it.passwordState.validateData(
                password)))
        }
    }

    fun submit(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        referralCode: String,
        acceptToS: Boolean
    ) {
        // The check below reads uiModelLiveData.value again, so it relies on these four updates
        // being visible there.
        validateFirstName(firstName, checkPreviousValidation = false)
        validateLastName(lastName, checkPreviousValidation = false)
        validateEmailAddress(emailAddress, checkPreviousValidation = false)
        validatePassword(password)

        // All four fields must be VALID and the terms accepted. For example, a bad email leaves
        // only that field's error shown and nothing is dispatched.
        uiModelLiveData.value?.let {
            if (it.firstNameState.status == Status.VALID
                && it.lastNameState.status == Status.VALID
                && it.emailAddressState.status == Status.VALID
                && it.passwordState.status == Status.VALID
                && acceptToS
            ) {
                //dispatch action
                store.dispatch(
                    EnterAccountDataAction(
                        it.firstNameState.text,
                        it.lastNameState.text,
                        it.emailAddressState.text,
                        it.passwordState.text,
                        referralCode,
                        getReferralLink()
                    )
                )
                // Sent after the data action, so the store already holds the entered fields when
                // this action is handled.
                store.dispatch(CompleteAccountAction)
            }
        }
    }

    /**
     * Parses the stored referral link and returns its code.
     */
    fun getReferralCode(): String {
        return ReferringUrlParser(getReferralLink()).code
    }

    /**
     * Both a missing preference and a null result become an empty string, so callers never see
     * null.
     */
    private fun getReferralLink(): String {
        return globalPreferences.get("referral_link_pref", "") ?: ""
    }

    /**
     * Copies only the loading flag from the sign-up state and leaves the field states as they are.
     */
    override fun onStateChanged() {
        uiModelLiveData.value?.let {
            uiModelLiveData.update(it.copy(loading = store.state.unAuthenticatedAppState.signUpAppState.loading))
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops store callbacks once the ViewModel is cleared.
        subscription.unsubscribe()
    }
}
