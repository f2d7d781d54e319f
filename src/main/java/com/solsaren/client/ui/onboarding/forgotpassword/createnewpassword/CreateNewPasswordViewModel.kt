/*
 * Runs the create-new-password screen of the forgot-password flow. It keeps the two typed
 * passwords and recomputes their validity from PasswordTextFieldState on demand. Results go out
 * through LiveData for the two field validities, the save button, loading, error and navigation. A
 * valid form is sent to the redux store as a CreateNewPassword action. The store subscription made
 * at construction feeds onStateChanged, which copies the forgot-password loading, error and
 * success flags into that LiveData, and the subscription is released in onCleared.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordAction
import com.solsaren.client.extensions.update
import dosh.core.model.Validity
import com.solsaren.client.ui.onboarding.signup.PasswordTextFieldState
import com.solsaren.client.ui.onboarding.signup.Status

import javax.inject.Inject

import redux.api.Store

class CreateNewPasswordViewModel @Inject constructor(
    application: Application,
    val store: Store<AppState>
) : AndroidViewModel(application), Store.Subscriber {

    enum class NavigationEvent {
        SHOW_LOGIN
    }

    private var newPassword = ""
    private var reEnterPassword = ""

    val newPasswordValidity = MutableLiveData<Validity>()
    val reEnterPasswordValidity = MutableLiveData<Validity>()
    val saveButtonEnabled = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    val navigation = MutableLiveData<NavigationEvent>()

    /**
     * Starts true, so the new password is revalidated on every keystroke from the first one.
     */
    private var validateCreateNewPasswordAsUserTypes = true
    // The re-entered password is validated while typing only once its field has lost focus or the form was submitted
    private var validateReEnterPasswordAsUserTypes = false

    private val subscription: Store.Subscription

    init {
        // Subscribing here makes the store call onStateChanged on later state changes.
        subscription = store.subscribe(this)
        // Publishes the save button state computed from the two empty fields before the user types
        // anything.
        validateButton()
    }

    fun setNewPassword(password: String) {
        newPassword = password
        if (validateCreateNewPasswordAsUserTypes) {
            validateNewPassword()
        }
        validateButton()
    }

    /**
     * Only gaining focus triggers validation here; losing focus leaves the shown validity
     * unchanged.
     */
    fun newPasswordFocusGained(gained: Boolean) {
        if (gained) {
            validateNewPassword()
        }
    }

    fun setReEnterPassword(password: String) {
        reEnterPassword = password
        if (validateReEnterPasswordAsUserTypes) {
            validateReEnterPassword()
        }
        validateButton()
    }

    fun reEnterFocusGained(gained: Boolean) {
        if (!gained) {
            // After the first blur, later edits to the re-entered password keep its error message
            // current.
            validateReEnterPasswordAsUserTypes = true
            validateReEnterPassword()
        }
    }

    fun saveButtonClicked() {
        // Runs first so that both fields show their errors even when the form is invalid and
        // nothing is dispatched.
        validateForm()
        if (isValidForm()) {
            store.dispatch(ForgotPasswordAction.CreateNewPassword(newPassword))
        }
    }

    override fun onStateChanged() {
        val forgotPasswordAppState = store.state.unAuthenticatedAppState.forgotPasswordAppState
        loading.update(forgotPasswordAppState.createNewPasswordLoading)
        error.update(forgotPasswordAppState.createNewPasswordError)
        // This is checked on every notification, so any later state change while the success flag
        // stays true calls update with SHOW_LOGIN again.
        if (forgotPasswordAppState.createNewPasswordSuccess) {
            navigation.update(NavigationEvent.SHOW_LOGIN)
        }
    }

    private fun validateForm() {
        // Switching both flags on makes every edit after a save attempt revalidate its field.
        validateCreateNewPasswordAsUserTypes = true
        validateReEnterPasswordAsUserTypes = true
        validateNewPassword()
        validateReEnterPassword()
        validateButton()
    }

    private fun validateNewPassword() {
        val passwordValidity = when {
            isValidNewPassword() -> Validity(true)
            else -> Validity(isValid = false, errorMessage = newPasswordErrorMessage())
        }
        newPasswordValidity.update(passwordValidity)
    }

    private fun validateReEnterPassword() {
        val passwordValidity = when {
            isValidReEnterPassword() -> Validity(true)
            else -> Validity(isValid = false, errorMessage = reEnterPasswordErrorMessage())
        }
        reEnterPasswordValidity.update(passwordValidity)
    }

    private fun validateButton() {
        saveButtonEnabled.update(isValidForm())
    }

    /**
     * isValidReEnterPassword already requires a valid new password, so the second operand alone
     * decides the result.
     */
    private fun isValidForm() = isValidNewPassword() && isValidReEnterPassword()

    private fun isValidNewPassword(): Boolean {
        return PasswordTextFieldState().validateData(newPassword).status == Status.VALID
    }

    /**
     * Adds one line for each unmet criterion, and each line starts with a newline. A password that
     * meets the length rule but has no uppercase letter and no digit gives "\n" + uppercase text +
     * "\n" + number text.
     */
    private fun newPasswordErrorMessage(): String {
        val model = PasswordTextFieldState().validateData(newPassword)
        var errorMessage = ""

        if (!model.meetsLength) {
            errorMessage = "$errorMessage\n" + getString(R.string.password_criteria_length)
        }
        if (!model.containsUpperCase) {
            errorMessage = "$errorMessage\n" + getString(R.string.password_criteria_uppercase)
        }
        if (!model.containsLowerCase) {
            errorMessage = "$errorMessage\n" + getString(R.string.password_criteria_lowercase)
        }
        if (!model.containsNumber) {
            errorMessage = "$errorMessage\n" + getString(R.string.password_criteria_number)
        }

        return errorMessage
    }

    /**
     * While the new password is invalid, the empty-password message is shown whatever was
     * re-entered. The mismatch message appears only once the first field is valid.
     */
    private fun reEnterPasswordErrorMessage(): String {
        return when {
            !isValidNewPassword() -> getString(R.string.error_message_empty_password)
            reEnterPassword != newPassword -> getString(R.string.error_message_unequal_password)
            else -> ""
        }
    }

    private fun isValidReEnterPassword(): Boolean {
        return isValidNewPassword() && reEnterPassword == newPassword
    }

    private fun getString(stringResource: Int) = getApplication<Application>().getString(stringResource)

    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks once the view model is cleared, so onStateChanged no longer
        // updates its LiveData.
        subscription.unsubscribe()
    }
}
