/*
 * Holds the new-password form state and connects it to a Redux store. Keystrokes and focus changes
 * update LiveData for each field's validity and for whether the form can be submitted, and a valid
 * submit dispatches AuthActions.CreateNewPassword. As a StoreSubscriber it also copies the store's
 * create-password loading and error into LiveData. Once creation succeeds, it dispatches a login
 * with the stored phone number and the new password. It subscribes in init and unsubscribes in
 * onCleared.
 */
package app.auth.newpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.model.Validity
import dosh.core.redux.appstate.AppState
import app.form.validation.PasswordTextFieldState
import app.form.validation.ValidationState
import app.auth.di.LoginAction
import app.auth.forgotpassword.AuthActions
import redux.Store
import redux.StoreSubscriber

class CreatePasswordViewModel(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    private var password: String = ""
    private var confirmPassword: String = ""

    /**
     * Confirm errors appear only after the confirm field has lost focus once or submit has been
     * pressed.
     */
    private var confirmTouched = false
    /**
     * Starts true, so password validity is recomputed on every keystroke, beginning with the
     * first.
     */
    private var submitted = true

    val canSubmit = MutableLiveData<Boolean>()
    val passwordValidity = MutableLiveData<Validity>()
    val confirmValidity = MutableLiveData<Validity>()
    val error = MutableLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()

    private fun getStringRes(stringResource: Int): String {
        return getApplication<Application>().getString(stringResource)
    }

    /**
     * Reads store.state rather than the state argument; loading is true if either password
     * creation or login is in progress.
     */
    override fun newState(state: AppState) {
        val forgotPasswordAppState = store.state.unAuthenticatedAppState.forgotPasswordAppState
        val loginLoading = store.state.unAuthenticatedAppState.loginAppState.isLoading
        loading.update(forgotPasswordAppState.createNewPasswordLoading || loginLoading)
        error.update(forgotPasswordAppState.createNewPasswordError)
        // Login is dispatched on any store update that arrives while success is set and login is
        // idle; if no phone number is stored, nothing is dispatched.
        if (forgotPasswordAppState.createNewPasswordSuccess && !loginLoading) {
            store.state.unAuthenticatedAppState.loginAppState.phoneNumber?.let { phoneNumber ->
                store.dispatch(LoginAction.Login(phoneNumber, password, false))
            }
        }
    }

    init {
        store.subscribe(this)
        // Publishes a first canSubmit value computed from the empty password and confirm strings.
        updateCanSubmit()
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        if (submitted) {
            updatePasswordValidity()
        }
        updateCanSubmit()
    }

    fun onConfirmChanged(password: String) {
        this.confirmPassword = password
        if (confirmTouched) {
            updateConfirmValidity()
        }
        updateCanSubmit()
    }

    /**
     * Gaining focus re-validates the password, so the field's validity refreshes whenever the user
     * enters it.
     */
    fun onPasswordFocusChanged(gained: Boolean) {
        if (gained) {
            updatePasswordValidity()
        }
    }

    /**
     * The confirm field is validated on focus loss instead, and that first loss marks it touched
     * so later edits validate live.
     */
    fun onConfirmFocusChanged(gained: Boolean) {
        if (!gained) {
            confirmTouched = true
            updateConfirmValidity()
        }
    }

    /**
     * submit() runs first, so both fields show their errors even when the form is invalid and
     * nothing is dispatched.
     */
    fun onSubmitClicked() {
        submit()
        if (isFormValid()) {
            val action = AuthActions.CreateNewPassword(password)
            store.dispatch(action)
        }
    }

    private fun isPasswordValid() = PasswordTextFieldState().withText(password).status == ValidationState.VALID
    /**
     * Also requires a valid password, so a matching confirm stays invalid while the password fails
     * its criteria.
     */
    private fun isConfirmMatching() = isPasswordValid() && confirmPassword == password
    private fun isFormValid() = isPasswordValid() && isConfirmMatching()

    /**
     * Each failed criterion appends a newline and its message, so any non-empty result begins with
     * a newline; failing only uppercase and number yields "\n<uppercase message>\n<number
     * message>", and a password passing every check yields "".
     */
    private fun buildPasswordError(): String {
        var error = ""
        val passwordFieldState = PasswordTextFieldState().withText(password)
        if (!passwordFieldState.meetsLength) {
            error += "\n${getStringRes(R.string.password_criteria_length)}"
        }
        if (!passwordFieldState.hasUpperCase) {
            error += "\n${getStringRes(R.string.password_criteria_uppercase)}"
        }
        if (!passwordFieldState.hasLowerCase) {
            error += "\n${getStringRes(R.string.password_criteria_lowercase)}"
        }
        if (!passwordFieldState.hasNumber) {
            error += "\n${getStringRes(R.string.password_criteria_number)}"
        }
        if (passwordFieldState.hasSpaces) {
            error += "\n${getStringRes(R.string.password_criteria_spaces)}"
        }
        return error
    }

    private fun buildConfirmError(): String {
        // An invalid password is reported before any mismatch, even when the two strings are
        // equal; the else branch returns "" directly and skips the string lookup.
        return when {
            !isPasswordValid() -> R.string.error_message_empty_password
            confirmPassword != password -> R.string.error_message_unequal_password
            else -> return ""
        }.let { getStringRes(it) }
    }

    private fun updateCanSubmit() {
        canSubmit.update(isFormValid())
    }

    private fun updateConfirmValidity() {
        confirmValidity.update(
            if (isConfirmMatching()) {
                Validity(true)
            } else {
                Validity(false, buildConfirmError())
            }
        )
    }

    private fun updatePasswordValidity() {
        passwordValidity.update(
            if (isPasswordValid()) {
                Validity(true)
            } else {
                Validity(false, buildPasswordError())
            }
        )
    }

    /**
     * Marks both fields as touched, then refreshes both validities and canSubmit together.
     */
    private fun submit() {
        submitted = true
        confirmTouched = true
        updatePasswordValidity()
        updateConfirmValidity()
        updateCanSubmit()
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
