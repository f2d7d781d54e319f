/*
 * Tracks the login form's phone number and password, publishes per-field Validity and whether
 * submit is allowed, and dispatches each phone change to the redux store. Validation messages
 * appear only once a field is "touched", which happens when the field loses focus or on submit.
 * Until then, edits only recompute submitEnabled. A phone counts as present when the parsed
 * PhoneNumber is non-null, and a password when it is non-empty.
 */
package app.login

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.auth.di.LoginAction
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.model.Validity
import dosh.core.redux.appstate.AppState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import redux.Store

class LoginViewModel(application: Application, private val store: Store<AppState>) : AndroidViewModel(application) {

    private var phoneNumber: PhoneNumber? = null
    private var phoneTouched: Boolean = false
    private var passwordTouched: Boolean = false
    private var password: String = ""

    val phoneValidity: MutableLiveData<Validity> = MutableLiveData()
    val passwordValidity: MutableLiveData<Validity> = MutableLiveData()
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Publishes an initial false, since phoneNumber starts null and password empty, so observers
     * see a value before any input.
     */
    init {
        updateSubmitEnabled()
    }

    private fun getStringFromResource(@StringRes stringResource: Int): String {
        return getApplication<Application>().getString(stringResource)
    }

    private fun isFormValid(): Boolean {
        return hasPhoneNumber() && hasPassword()
    }

    private fun hasPassword(): Boolean {
        return password.isNotEmpty()
    }

    private fun hasPhoneNumber(): Boolean {
        return phoneNumber != null
    }

    private fun updateSubmitEnabled() {
        submitEnabled.update(isFormValid())
    }

    private fun validatePassword() {
        if (hasPassword()) {
            passwordValidity.update(Validity(true))
        } else {
            passwordValidity.update(Validity(false, getStringFromResource(R.string.validation_password)))
        }
    }

    private fun validatePhone() {
        if (hasPhoneNumber()) {
            phoneValidity.update(Validity(true))
        } else {
            phoneValidity.update(Validity(false, getStringFromResource(R.string.validation_phone)))
        }
    }

    /**
     * Marks both fields touched, so later edits revalidate live and errors show even for fields
     * the user never focused.
     */
    fun onSubmitClicked() {
        phoneTouched = true
        passwordTouched = true
        validatePhone()
        validatePassword()
    }

    fun onPasswordFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            passwordTouched = true
            validatePassword()
        }
    }

    fun onPhoneFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            phoneTouched = true
            validatePhone()
        }
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        if (passwordTouched) validatePassword()
        updateSubmitEnabled()
    }

    /**
     * A null phoneNumber clears the stored number and turns off submit. The store receives the
     * formatted text and the parsed value on every change, even when that value is null or the
     * field is untouched.
     */
    fun onPhoneChanged(phoneNumberFormatted: String, phoneNumber: PhoneNumber?) {
        this.phoneNumber = phoneNumber
        if (phoneTouched) validatePhone()
        updateSubmitEnabled()

        store.dispatch(LoginAction.UpdatePhoneNumber(phoneNumberFormatted, phoneNumber))
    }
}
