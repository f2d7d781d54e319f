/*
 * Holds the phone field's validation state. A number counts as valid only when the field supplies
 * a non-null parsed PhoneNumber. Validity is published only once a submit attempt or a loss of
 * focus sets validationRequested, and after that every change revalidates. canSubmit is refreshed
 * on creation, on each change and on each submit attempt.
 */
package app.resetpassword

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.model.Validity
import dosh.core.redux.appstate.AppState
import app.auth.di.LoginAction
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import redux.Store

// Viewmodel for the phone number field. It validates and observes events from the UI
class ResetPasswordViewModel(app: Application, private val store: Store<AppState>) :
        AndroidViewModel(app) {

    val validity = MutableLiveData<Validity>()
    val canSubmit = MutableLiveData<Boolean>()
    private var validationRequested = false
    private var phoneNumber: PhoneNumber? = null

    init {
        // phoneNumber starts null, so canSubmit starts false and the button begins disabled.
        refreshCanSubmit()
    }

    private fun getString(@StringRes stringResource: Int): String = getApplication<Application>().getString(stringResource)
    private fun isValid(): Boolean = hasPhoneNumber()
    private fun hasPhoneNumber() = phoneNumber != null

    private fun refreshCanSubmit() {
        val valid = isValid()
        canSubmit.update(valid)
    }

    private fun validateAndRefresh() {
        validatePhoneNumber()
        refreshCanSubmit()
    }

    private fun validatePhoneNumber() {
        if (hasPhoneNumber()) {
            validity.update(Validity(true))
        } else {
            validity.update(Validity(false, getString(R.string.validation_phone)))
        }
    }

    fun onFocusChanged(gainedFocus: Boolean) {
        // Gaining focus does nothing, and canSubmit is not touched here because each change
        // already refreshes it.
        if (!gainedFocus) {
            validationRequested = true
            validatePhoneNumber()
        }
    }

    fun onSubmitAttempted() {
        validationRequested = true
        validateAndRefresh()
    }

    fun onPhoneNumberChanged(phoneNumberFormatted: String, phoneNumber: PhoneNumber?) {
        this.phoneNumber = phoneNumber
        if (validationRequested) {
            validatePhoneNumber()
        }
        refreshCanSubmit()
        // Dispatched on every change, including when phoneNumber is null for unparsable text.
        store.dispatch(LoginAction.UpdatePhoneNumber(phoneNumberFormatted, phoneNumber))
    }
}
