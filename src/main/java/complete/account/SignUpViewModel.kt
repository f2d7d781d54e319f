/*
 * Keeps the sign-up form state in a single LiveData UI model, with a validation state for first
 * name, last name and password, and mirrors the sign-up loading flag from the redux store. It
 * subscribes to the store on creation and unsubscribes in onCleared. Each validate method replaces
 * one field state with the result of withText. submitSignUp validates all three fields and
 * dispatches the sign-up actions only when every field is valid and the terms are accepted.
 */
package complete.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.form.validation.PasswordTextFieldState
import app.form.validation.RegexTextFieldState
import app.form.validation.UrlLeafSegmentReader
import app.form.validation.ValidationState
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber
import signup.middleware.NoOpThirdAction
import signup.middleware.SignupEntryAction
import signup.middleware.StartSignupLoadingAction

internal class SignUpViewModel(
    application: Application,
    private val store: Store<AppState>,
    private val globalPreferences: IGlobalPreferences
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    val uiModelLiveData = MutableLiveData<CompleteAccountUIModel>()

    init {
        // newState ignores notifications while the UI model is still null, so any arriving before
        // the initial model is assigned below are dropped.
        store.subscribe(this)
        // First and last name share one pattern: at least two characters
        val nameRegEx = ".{2,}".toRegex()
        val firstNameTextField = RegexTextFieldState(nameRegEx)
        val lastNameTextField = RegexTextFieldState(nameRegEx)
        val passwordTextField = PasswordTextFieldState()

        uiModelLiveData.value = CompleteAccountUIModel(firstNameState = firstNameTextField, lastNameState = lastNameTextField, passwordState = passwordTextField, loading = false)
    }

    /**
     * A missing or null preference becomes an empty string.
     */
    private val referralLink get() = globalPreferences.get("referral_link_pref", "") ?: ""
    val encodedReferralLink: String
        get() = UrlLeafSegmentReader(referralLink).lastPathSegment

    override fun newState(state: AppState) {
        uiModelLiveData.value?.let {
            val signupAppState = store.state.unAuthenticatedAppState.signUpAppState
            uiModelLiveData.update(it.copy(loading = signupAppState.loading))
        }
    }

    fun resetSignUpState() {
        store.dispatch(NoOpThirdAction)
    }

    /**
     * Passing false forces every field to be validated even if the user never touched it. The
     * check below reads the model back after the three updates.
     */
    fun submitSignUp(firstName: String, lastName: String, password: String, referralCode: String, acceptToS: Boolean) {
        validateFirstName(firstName, false)
        validateLastName(lastName, false)
        validatePassword(password)

        uiModelLiveData.value?.let {
            if (it.firstNameState.status == ValidationState.VALID && it.lastNameState.status == ValidationState.VALID && it.passwordState.status == ValidationState.VALID && acceptToS) {
                // Sends the texts held in the validated states rather than the raw arguments,
                // together with the stored referral link.
                val signupAction = SignupEntryAction(it.firstNameState.text, it.lastNameState.text, it.passwordState.text, referralCode, referralLink)
                store.dispatch(signupAction)
                // Loading is started only after the entry action has been dispatched.
                store.dispatch(StartSignupLoadingAction)
            }
        }
    }

    /**
     * With checkPreviousValidation true, a field still IDLE is left alone; with false it is always
     * revalidated. For example, IDLE with true makes no update, while IDLE with false stores the
     * withText result.
     */
    fun validateFirstName(firstName: String, checkPreviousValidation: Boolean) {
        uiModelLiveData.value?.let {
            if (!checkPreviousValidation || it.firstNameState.status != ValidationState.IDLE) {
                val newValidation = it.firstNameState.withText(firstName)
                uiModelLiveData.update(it.copy(firstNameState = newValidation))
            }
        }
    }

    /**
     * Same rule as the first name, except withText is computed before the check and discarded when
     * the field is skipped.
     */
    fun validateLastName(lastName: String, checkPreviousValidation: Boolean) {
        uiModelLiveData.value?.let {
            val newValidation = it.lastNameState.withText(lastName)
            if (!checkPreviousValidation || it.lastNameState.status != ValidationState.IDLE) {
                uiModelLiveData.update(it.copy(lastNameState = newValidation))
            }
        }
    }

    /**
     * No IDLE check: the password is always revalidated.
     */
    fun validatePassword(password: String) {
        uiModelLiveData.value?.let {
            val newValidation = it.passwordState.withText(password)
            uiModelLiveData.update(it.copy(passwordState = newValidation))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the store from delivering state to a ViewModel that has been cleared.
        store.unsubscribe(this)
    }
}
