/*
 * Keeps the login form's phone number and password and exposes three LiveData for the view: one
 * validity per field and whether the login button is enabled. A field's validation messages start
 * only after that field first loses focus or login is pressed; after that, every edit revalidates
 * it. Button enablement is recomputed on every edit regardless, and starts out false. Phone number
 * edits are also dispatched to the redux store, but the password stays local.
 */
package com.solsaren.client.ui.onboarding.login

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.login.LoginAction
import com.solsaren.client.extensions.update
import dosh.core.model.Validity
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

import javax.inject.Inject

import redux.api.Store

class LoginFormViewModel @Inject constructor(
    application: Application,
    val store: Store<AppState>
) : AndroidViewModel(application) {

    val phoneNumberValidity: MutableLiveData<Validity> = MutableLiveData()
    val passwordValidity: MutableLiveData<Validity> = MutableLiveData()
    val loginButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * False until the field first loses focus or login is pressed, so no error shows while the
     * user is still typing for the first time.
     */
    private var validatePhoneNumberAsUserTypes = false
    private var validatePasswordAsUserTypes = false

    /**
     * Null means the caller had no parsed number. Validity only checks for non-null.
     */
    private var phoneNumber: PhoneNumber? = null
    private var password = ""

    init {
        // With a null number and an empty password, the button starts disabled.
        validateButton()
    }

    fun phoneNumberFocusChanged(gained: Boolean) {
        if (!gained) {
            validatePhoneNumberAsUserTypes = true
            validatePhoneNumber()
        }
    }

    fun setPhoneNumber(phoneNumberFormatted: String, phoneNumber: PhoneNumber?) {
        this.phoneNumber = phoneNumber

        // Before the first blur, for example, typing only updates the button and dispatches the
        // action, with no error shown.
        if (validatePhoneNumberAsUserTypes) {
            validatePhoneNumber()
        }

        validateButton()
        store.dispatch(LoginAction.UpdatePhoneNumber(phoneNumberFormatted, phoneNumber))
    }

    fun passwordFocusChanged(gained: Boolean) {
        if (!gained) {
            validatePasswordAsUserTypes = true
            validatePassword()
        }
    }

    fun setPassword(password: String) {
        this.password = password

        if (validatePasswordAsUserTypes) {
            validatePassword()
        }

        validateButton()
    }

    /**
     * Shows errors for both fields and arms validation while typing. It does not recompute the
     * button or dispatch anything.
     */
    fun loginButtonPressed() {
        validatePhoneNumberAsUserTypes = true
        validatePasswordAsUserTypes = true
        validatePhoneNumber()
        validatePassword()
    }

    private fun validatePhoneNumber() {
        if (isValidPhoneNumber()) {
            phoneNumberValidity.update(Validity(true))
        } else {
            phoneNumberValidity.update(Validity(false, getString(R.string.validation_phone)))
        }
    }

    private fun validatePassword() {
        if (isValidPassword()) {
            passwordValidity.update(Validity(true))
        } else {
            passwordValidity.update(Validity(false, getString(R.string.validation_password)))
        }
    }

    private fun validateButton() {
        loginButtonEnabled.update(isValidForm())
    }

    private fun isValidPhoneNumber(): Boolean {
        return phoneNumber != null
    }

    private fun isValidPassword(): Boolean {
        // Any non-empty text passes, even a single character such as "a".
        return password.isNotEmpty()
    }

    private fun isValidForm(): Boolean {
        return isValidPhoneNumber() && isValidPassword()
    }

    private fun getString(@StringRes stringResource: Int): String {
        // Resolves the message through the application context, so it does not depend on any
        // activity.
        return getApplication<Application>().getString(stringResource)
    }
}
