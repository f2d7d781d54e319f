/*
 * Holds the reset-password form's parsed phone number and derives two LiveData outputs from it:
 * the field's validity and whether the submit button is enabled. The fragment feeds in text
 * changes, focus changes and submit presses. Each text change also dispatches the formatted and
 * parsed number to the store. Field errors appear only after the field first loses focus or submit
 * is pressed, while the button state is recomputed on every change.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.resetpassword

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.login.LoginAction
import com.solsaren.client.extensions.update
import dosh.core.model.Validity
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject
import redux.api.Store

class ResetPasswordFormViewModel @Inject constructor(
    application: Application,
    val store: Store<AppState>
) : AndroidViewModel(application) {
    val phoneNumberValidity = MutableLiveData<Validity>()
    val resetPasswordButtonEnabled = MutableLiveData<Boolean>()

    private var phoneNumber: Phonenumber.PhoneNumber? = null
    /**
     * Starts false so the user sees no error while first typing; once set by focus loss or submit
     * it is never cleared, so later edits revalidate live.
     */
    private var validatePhoneNumberAsUserTypes = false

    init {
        // phoneNumber is still null here, so the button starts disabled.
        validateButton()
    }

    fun phoneNumberFocusChanged(gained: Boolean) {
        if (!gained) {
            validatePhoneNumberAsUserTypes = true
            validatePhoneNumber()
        }
    }

    fun setPhoneNumber(phoneNumberFormatted: String, phoneNumber: Phonenumber.PhoneNumber?) {
        this.phoneNumber = phoneNumber
        if (validatePhoneNumberAsUserTypes) {
            validatePhoneNumber()
        }
        validateButton()
        // Dispatched on every change, even when phoneNumber is null, so the store always mirrors
        // the field's current text.
        store.dispatch(LoginAction.UpdatePhoneNumber(phoneNumberFormatted, phoneNumber))
    }

    fun resetPasswordButtonPressed() {
        validatePhoneNumberAsUserTypes = true
        validateForm()
    }

    private fun validateForm() {
        validatePhoneNumber()
        validateButton()
    }

    private fun validatePhoneNumber() {
        if (isValidPhoneNumber()) {
            phoneNumberValidity.update(Validity(true))
        } else {
            phoneNumberValidity.update(Validity(false, getString(R.string.validation_phone)))
        }
    }

    private fun validateButton() {
        resetPasswordButtonEnabled.update(isValidForm())
    }

    /**
     * Only checks that a parsed number exists; the formatted text itself is not inspected.
     */
    private fun isValidPhoneNumber() = phoneNumber != null

    private fun isValidForm() = isValidPhoneNumber()

    private fun getString(@StringRes stringResource: Int): String {
        return getApplication<Application>().getString(stringResource)
    }
}
