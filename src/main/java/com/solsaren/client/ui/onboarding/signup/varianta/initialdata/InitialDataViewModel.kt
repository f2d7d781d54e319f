/*
 * Holds validation state for a first name, last name and phone number form and turns it into a
 * sign-up action. Each update method asks the field's current state object to validate the new
 * input and decides whether to store the result. It then recomputes the submit flag from all three
 * statuses. submit dispatches InitiateSignUpVariantAAction to the injected store only when every
 * field is VALID, and it uses the stored values rather than fresh input.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.initialdata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.InitiateSignUpVariantAAction
import com.solsaren.client.extensions.update
import com.solsaren.client.ui.onboarding.signup.PhoneNumberTextFieldState
import com.solsaren.client.ui.onboarding.signup.RegexTextFieldState
import com.solsaren.client.ui.onboarding.signup.Status
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject
import redux.api.Store

class InitialDataViewModel @Inject constructor(
    private val store: Store<AppState>
) : ViewModel() {

    val firstNameState = MutableLiveData<RegexTextFieldState>()
    val lastNameState = MutableLiveData<RegexTextFieldState>()
    val phoneNumberState = MutableLiveData<PhoneNumberTextFieldState>()
    val submitButtonState = MutableLiveData<Boolean>()

    init {
        // Both name fields share this pattern, which asks for two or more characters other than
        // line terminators.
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
                // For example, with the field IDLE and the default flag, a first result that is
                // not VALID is dropped and the field stays IDLE. Once some input comes back VALID
                // it is stored, and from then on every result is stored, valid or not.
                firstNameState.update(newState)
            }
        }
        // This runs even when the new state was dropped, so the button follows whatever is stored.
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

    /**
     * A null LiveData value compares unequal to VALID, so any missing field keeps the button off.
     */
    private fun updateSubmitButtonState() {
        submitButtonState.update(
            firstNameState.value?.status == Status.VALID &&
                    lastNameState.value?.status == Status.VALID &&
                    phoneNumberState.value?.status == Status.VALID
        )
    }

    fun submit() {
        // This re-checks the same three statuses as the button flag, so a call while the button is
        // off dispatches nothing.
        if (firstNameState.value?.status == Status.VALID &&
            lastNameState.value?.status == Status.VALID &&
            phoneNumberState.value?.status == Status.VALID) {
            val firstName = firstNameState.value?.text!!
            val lastName = lastNameState.value?.text!!
            val phoneNumber = phoneNumberState.value?.phoneNumber!!
            val action = InitiateSignUpVariantAAction(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber
            )

            store.dispatch(action)
        }
    }
}
