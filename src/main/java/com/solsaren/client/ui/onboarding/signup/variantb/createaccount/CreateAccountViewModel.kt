/*
 * Drives a full account-creation form and exposes its names, phone number, email, password and
 * loading state as LiveData. The per-field update methods validate through each field's state
 * object and recompute the submit flag. submit forces validation of all five fields from the given
 * input. It then dispatches InitiateCompleteSignUpAction with the stored values plus referral
 * data. The ViewModel subscribes to the store on creation, mirrors the sign-up slice into
 * loadingState on every change, and unsubscribes in onCleared.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.createaccount

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.InitiateCompleteSignUpAction
import com.solsaren.client.arch.redux.signup.ResetAction
import com.solsaren.client.extensions.update
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.ui.onboarding.signup.PasswordTextFieldState
import com.solsaren.client.ui.onboarding.signup.PhoneNumberTextFieldState
import com.solsaren.client.ui.onboarding.signup.ReferringUrlParser
import com.solsaren.client.ui.onboarding.signup.RegexTextFieldState
import com.solsaren.client.ui.onboarding.signup.Status
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject
import redux.api.Store

class CreateAccountViewModel @Inject constructor(
    private val store: Store<AppState>,
    private val globalPreferences: IGlobalPreferences
) : ViewModel(), Store.Subscriber {

    val firstNameState = MutableLiveData<RegexTextFieldState>()
    val lastNameState = MutableLiveData<RegexTextFieldState>()
    val phoneNumberState = MutableLiveData<PhoneNumberTextFieldState>()
    val emailAddressState = MutableLiveData<RegexTextFieldState>()
    val passwordState = MutableLiveData<PasswordTextFieldState>()
    val loadingState = MutableLiveData<Boolean>()
    val submitButtonState = MutableLiveData<Boolean>()

    /**
     * This is held so that onCleared can end the store subscription opened in init.
     */
    private val subscription: Store.Subscription

    init {
        // The subscription starts before the fields are seeded. onStateChanged only writes
        // loadingState, whose LiveData already exists from its property initializer.
        subscription = store.subscribe(this)
        val nameRegex = """.{2,}""".toRegex()
        firstNameState.update(
            RegexTextFieldState(
                regex = nameRegex
            )
        )
        lastNameState.update(
            RegexTextFieldState(
                regex = nameRegex
            )
        )
        phoneNumberState.update(
            PhoneNumberTextFieldState()
        )
        emailAddressState.update(
            RegexTextFieldState(
                regex = Patterns.EMAIL_ADDRESS.toRegex()
            )
        )
        passwordState.update(
            PasswordTextFieldState()
        )
        loadingState.update(
            false
        )
        submitButtonState.update(
            false
        )
    }

    fun updateFirstName(firstName: String, checkPreviousValidation: Boolean = true) {
        firstNameState.value?.also {
            val newState = it.validateData(firstName)
            // always update when the previous validation is not checked or the new state is VALID;
            // otherwise only update when the previous state was not IDLE
            if (!checkPreviousValidation || newState.status == Status.VALID || it.status != Status.IDLE) {
                firstNameState.update(newState)
            }
        }
        updateSubmitButtonState()
    }

    fun updateLastName(lastName: String, checkPreviousValidation: Boolean = true) {
        lastNameState.value?.also {
            val newState = it.validateData(lastName)
            if (!checkPreviousValidation || newState.status == Status.VALID || it.status != Status.IDLE) {
                lastNameState.update(newState)
            }
        }
        updateSubmitButtonState()
    }

    fun updatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber?, checkPreviousValidation: Boolean = true) {
        phoneNumberState.value?.also {
            val newState = it.validateData(phoneNumber)
            if (!checkPreviousValidation || newState.status == Status.VALID || it.status != Status.IDLE) {
                phoneNumberState.update(newState)
            }
        }
        updateSubmitButtonState()
    }

    fun updateEmailAddress(emailAddres: String, checkPreviousValidation: Boolean = true) {
        emailAddressState.value?.also {
            val newState = it.validateData(emailAddres)
            if (!checkPreviousValidation || newState.status == Status.VALID || it.status != Status.IDLE) {
                emailAddressState.update(newState)
            }
        }
        updateSubmitButtonState()
    }

    /**
     * Unlike the other fields, password has no previous-validation check, so every result is
     * stored, even the first one while IDLE.
     */
    fun updatePassword(password: String) {
        passwordState.value?.also {
            val newState = it.validateData(password)
            passwordState.update(newState)
        }
        updateSubmitButtonState()
    }

    // loading is shown only while a verified sign-up is in progress
    override fun onStateChanged() {
        val currentState = store.state.unAuthenticatedAppState.signUpAppState
        // This Status is the store's sign-up enum. It is fully qualified because the field Status
        // is imported under the same name.
        loadingState.update(
            currentState.status == com.solsaren.client.arch.redux.signup.Status.VERIFIED && currentState.loading
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops the store from calling onStateChanged on this ViewModel after it has
        // been cleared.
        subscription.unsubscribe()
    }

    /**
     * All five statuses must be VALID, and a null value in any LiveData counts as not valid.
     */
    private fun isFormValid() =
        firstNameState.value?.status == Status.VALID &&
                lastNameState.value?.status == Status.VALID &&
                phoneNumberState.value?.status == Status.VALID &&
                emailAddressState.value?.status == Status.VALID &&
                passwordState.value?.status == Status.VALID

    private fun updateSubmitButtonState() {
        submitButtonState.update(
            isFormValid()
        )
    }

    fun submit(
        firstName: String,
        lastName: String,
        phoneNumber: Phonenumber.PhoneNumber?,
        emailAddress: String,
        password: String,
        referralCode: String,
        acceptToS: Boolean
    ) {
        // Passing false stores each result even when the field is still IDLE. The statuses then
        // reflect this input, and untouched fields are checked too.
        updateFirstName(firstName, false)
        updateLastName(lastName, false)
        updatePhoneNumber(phoneNumber, false)
        updateEmailAddress(emailAddress, false)
        updatePassword(password)
        // If acceptToS is false or any field fails, nothing is dispatched, but the field states
        // keep the forced results.
        if (isFormValid() && acceptToS) {
            // These locals shadow the parameters and read back the stored, validated values. The
            // assertions rely on VALID states carrying those values.
            val firstName = firstNameState.value?.text!!
            val lastName = lastNameState.value?.text!!
            val phoneNumber = phoneNumberState.value?.phoneNumber!!
            val emailAddress = emailAddressState.value?.text!!
            val password = passwordState.value?.text!!

            // The referral code comes from the caller, while the referral link is read from
            // preferences at this moment.
            val action = InitiateCompleteSignUpAction(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                emailAddress = emailAddress,
                password = password,
                referralCode = referralCode,
                referralLink = referringUrl
            )

            store.dispatch(action)
        }
    }

    fun cancel() {
        // This dispatches ResetAction to the store and leaves this ViewModel's own field states as
        // they are.
        store.dispatch(ResetAction)
    }

    /**
     * The preference is read fresh on each access. It defaults to an empty string, and orEmpty
     * turns a null result into one too.
     */
    private val referringUrl: String
        get() = globalPreferences.get("referral_link_pref", "").orEmpty()

    /**
     * The code is derived on each access by parsing the stored referral link, so it follows any
     * later change to that preference.
     */
    val referralCode: String
        get() = ReferringUrlParser(referringUrl).code
}
