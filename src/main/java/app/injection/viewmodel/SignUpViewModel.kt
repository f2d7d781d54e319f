/*
 * Backs the sign-up screen by keeping a CompleteAccountUIModel in LiveData, validating fields as
 * the user types or submits, and dispatching sign-up actions to the Redux store. It subscribes to
 * the store in init and copies only the sign-up loading flag into the model. Every change copies
 * the current model and writes the copy back through update.
 */
package app.injection.viewmodel

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.form.validation.PasswordTextFieldState
import app.form.validation.RegexTextFieldState
import app.form.validation.UrlLeafSegmentReader
import app.form.validation.ValidationState
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import signup.middleware.NoOpThirdAction
import signup.middleware.SignupDetailsAction
import signup.middleware.StartSignupLoadingAction
import redux.StoreSubscriber
import redux.Store

class SignUpViewModel(
      application: Application,
      private val store: Store<AppState>,
      private val globalPreferences: IGlobalPreferences
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    /**
     * Set in init, but every method still returns early if it is null.
     */
    private val uiModel = MutableLiveData<CompleteAccountUIModel>()
    val uiModelLiveData: MutableLiveData<CompleteAccountUIModel>
        get() = uiModel

    /**
     * A missing or null preference reads as an empty string, so callers always get a non-null
     * value.
     */
    private fun readReferralLinkPref(): String = globalPreferences.get("referral_link_pref", "") ?: ""

    init {
        // Paired with store.unsubscribe(this) in onCleared.
        store.subscribe(this)

        // First and last name share this pattern: two or more characters other than line breaks.
        val nameRegex = Regex(".{2,}")
        val firstNameState = RegexTextFieldState(nameRegex)
        val lastNameState = RegexTextFieldState(nameRegex)
        val emailAddressState = RegexTextFieldState(Patterns.EMAIL_ADDRESS.toRegex())
        val passwordState = PasswordTextFieldState()
        uiModel.value =
            CompleteAccountUIModel(
                firstNameState = firstNameState,
                lastNameState = lastNameState,
                emailAddressState = emailAddressState,
                passwordState = passwordState,
                loading = false
            )
    }
    /**
     * The loading flag is read from store.state, not from the argument. The null check covers a
     * call that arrives before init assigns the first model, since subscribe runs first.
     */
    override fun newState(state: AppState) {
        val currentState = uiModel.value ?: return
        uiModel.update(currentState.copy(loading = store.state.unAuthenticatedAppState.signUpAppState.loading))
    }
    /**
     * Returns the last path segment of the stored referral link, which is parsed from an empty
     * string when none is saved.
     */
    fun buildReferralLink() = UrlLeafSegmentReader(readReferralLinkPref()).lastPathSegment

    fun openLogin() {
        store.dispatch(NoOpThirdAction)
    }

    /**
     * Passing false makes each field write its new state whatever its prior status, so untouched
     * fields are checked too.
     */
    fun submitSignUp(firstName: String, lastName: String, emailAddress: String, password: String, referralCode: String, acceptToS: Boolean) {
        validateFirstName(firstName, false)
        validateLastName(lastName, false)
        validateEmailAddress(emailAddress, false)
        validatePassword(password)

        // The model is read again after the validate calls so the checks see what they wrote. Any
        // non-VALID field or unaccepted terms means nothing is dispatched.
        val currentState = uiModel.value ?: return
        if (currentState.firstNameState.status == ValidationState.VALID &&
            currentState.lastNameState.status == ValidationState.VALID &&
            currentState.emailAddressState.status == ValidationState.VALID &&
            currentState.passwordState.status == ValidationState.VALID &&
            acceptToS
        ) {
            // Names, email and password come from the field states, the referral code from the
            // argument, and the link from preferences.
            store.dispatch(
                SignupDetailsAction(
                    firstName = currentState.firstNameState.text,
                    lastName = currentState.lastNameState.text,
                    emailAddress = currentState.emailAddressState.text,
                    password = currentState.passwordState.text,
                    referralCode = referralCode,
                    referralLink = readReferralLinkPref()
                )
            )
            store.dispatch(StartSignupLoadingAction)
        }
    }

    fun validateEmailAddress(emailAddress: String, checkPreviousValidation: Boolean) {
        val currentState = uiModel.value ?: return
        val emailAddressState = currentState.emailAddressState.withText(emailAddress)
        // When checkPreviousValidation is true, typing only updates a field that has already left
        // IDLE, for example after a submit. An IDLE field keeps its old state.
        if (!checkPreviousValidation || currentState.emailAddressState.status != ValidationState.IDLE) {
            uiModel.update(currentState.copy(emailAddressState = emailAddressState))
        }
    }

    fun validateFirstName(firstName: String, checkPreviousValidation: Boolean) {
        val currentState = uiModel.value ?: return
        // Same gate as the email field, but here withText only runs when the update happens.
        if (!checkPreviousValidation || currentState.firstNameState.status != ValidationState.IDLE) {
            val firstNameState = currentState.firstNameState.withText(firstName)
            uiModel.update(currentState.copy(firstNameState = firstNameState))
        }
    }

    fun validateLastName(lastName: String, checkPreviousValidation: Boolean) {
        val currentState = uiModel.value ?: return
        val lastNameState = currentState.lastNameState.withText(lastName)
        if (!checkPreviousValidation || currentState.lastNameState.status != ValidationState.IDLE) {
            uiModel.update(currentState.copy(lastNameState = lastNameState))
        }
    }

    /**
     * Password has no IDLE gate, so every call writes a new state.
     */
    fun validatePassword(password: String) {
        val currentState = uiModel.value ?: return
        val passwordState = currentState.passwordState.withText(password)
        uiModel.update(currentState.copy(passwordState = passwordState))
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes store.subscribe(this) from init.
        store.unsubscribe(this)
    }
}
