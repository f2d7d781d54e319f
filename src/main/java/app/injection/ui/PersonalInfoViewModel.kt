/*
 * Backs a personal-information form with seven text-field validators, each writing to its own
 * Validity LiveData, and a form validator over all seven that drives submitEnabled. Text-change
 * handlers update one field and then recheck the whole form, while focus handlers touch only that
 * field. Submitting dispatches LoadVerifyUser to the redux store and sets accountCheckPending.
 * newState then copies the store's verifyUser loading and error into LiveData and emits a routing
 * event once the status is VERIFIED. The view model subscribes to the store in init and
 * unsubscribes in onCleared.
 */
package app.injection.ui

import app.di.service.LinkAccountAction.VerifyUserAction.LoadVerifyUser
import app.di.service.LinkAccountAction.VerifyUserAction.VerifyUserReset
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.codes.isValidCode
import com.solsaren.client.R
import com.solsaren.client.model.forms.FormActionButtonValidator
import com.solsaren.client.model.forms.TextFieldValidator
import dosh.core.extensions.update
import com.solsaren.client.model.CfsStatus
import dosh.core.model.PersonalInformation
import dosh.core.model.Validity
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

class PersonalInfoViewModel(application: Application, private val store: Store<AppState>) : AndroidViewModel(application), StoreSubscriber<AppState> {

    /**
     * The validators read the Validity LiveData fields declared further down, so lazy delays
     * construction until first use, after every property initializer has run; built eagerly here,
     * those fields would still be null.
     */
    private val firstNameValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            firstNameValidity,
            { it.length > 1 },
            resolveString(R.string.first_name_error)
        )
    }

    private val lastNameValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            lastNameValidity,
            { it.length > 1 },
            resolveString(R.string.last_name_error)
        )
    }

    private val addressValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            addressValidity,
            { it.isNotEmpty() },
            resolveString(R.string.home_address_error)
        )
    }

    private val cityValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            cityValidity,
            { it.isNotEmpty() },
            resolveString(R.string.city_error)
        )
    }

    private val stateValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            stateValidity,
            { it.length == 2 },
            resolveString(R.string.state_error)
        )
    }

    private val zipValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            zipValidity,
            { it.isValidCode() },
            resolveString(R.string.zip_error)
        )
    }

    private val dateOfBirthValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            dateOfBirthValidity,
            { it.isNotEmpty() },
            resolveString(R.string.date_of_birth_error)
        )
    }

    /**
     * Holds all seven field validators and writes its verdict to submitEnabled; the text handlers
     * call check on it after each edit.
     */
    private val formValidator: FormActionButtonValidator by lazy {
        FormActionButtonValidator(
            submitEnabled,
            listOf(
                firstNameValidator,
                lastNameValidator,
                addressValidator,
                cityValidator,
                stateValidator,
                zipValidator,
                dateOfBirthValidator
            )
        )
    }

    // Set once this screen has submitted, so only its own verification triggers routing
    private var accountCheckPending = false

    val firstNameValidity = MutableLiveData<Validity>()
    val lastNameValidity = MutableLiveData<Validity>()
    val addressValidity = MutableLiveData<Validity>()
    val cityValidity = MutableLiveData<Validity>()
    val stateValidity = MutableLiveData<Validity>()
    val zipValidity = MutableLiveData<Validity>()
    val dateOfBirthValidity = MutableLiveData<Validity>()
    val submitEnabled = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    /**
     * Nullable so that clearAccountResult can empty it once the routing event has been handled.
     */
    val accountResult = MutableLiveData<AccountRoutingEvent?>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()

    private fun resolveString(stringResource: Int): String {
        return getApplication<Application>().getString(stringResource)
    }

    init {
        store.subscribe(this)
        // Both names stay null when userInfo or profile is absent.
        val firstname = store.state.authedAppState.userAppState.userInfo?.profile?.firstName
        firstName.update(firstname)
        val lastname = store.state.authedAppState.userAppState.userInfo?.profile?.lastName
        lastName.update(lastname)
    }

    fun onFirstNameFocusChanged(hasFocus: Boolean) {
        firstNameValidator.focusChanged(hasFocus)
    }

    /**
     * Each text handler feeds the field validator first and then rechecks the form, so
     * submitEnabled reflects the newest text.
     */
    fun onFirstNameTextChanged(text: String) {
        firstNameValidator.textChanged(text)
        formValidator.check()
    }

    fun onLastNameFocusChanged(hasFocus: Boolean) {
        lastNameValidator.focusChanged(hasFocus)
    }

    fun onLastNameTextChanged(text: String) {
        lastNameValidator.textChanged(text)
        formValidator.check()
    }

    fun onAddressFocusChanged(hasFocus: Boolean) {
        addressValidator.focusChanged(hasFocus)
    }

    fun onAddressTextChanged(text: String) {
        addressValidator.textChanged(text)
        formValidator.check()
    }

    fun onCityFocusChanged(hasFocus: Boolean) {
        cityValidator.focusChanged(hasFocus)
    }

    fun onCityTextChanged(text: String) {
        cityValidator.textChanged(text)
        formValidator.check()
    }

    fun onStateFocusChanged(hasFocus: Boolean) {
        stateValidator.focusChanged(hasFocus)
    }

    fun onStateTextChanged(text: String) {
        stateValidator.textChanged(text)
        formValidator.check()
    }

    fun onZipFocusChanged(hasFocus: Boolean) {
        zipValidator.focusChanged(hasFocus)
    }

    fun onZipTextChanged(text: String) {
        zipValidator.textChanged(text)
        formValidator.check()
    }

    fun onDateOfBirthFocusChanged(hasFocus: Boolean) {
        dateOfBirthValidator.focusChanged(hasFocus)
    }

    fun onDateOfBirthTextChanged(text: String) {
        dateOfBirthValidator.textChanged(text)
        formValidator.check()
    }

    /**
     * Arguments are passed by position, with date of birth third, so reordering them changes which
     * value lands in which field.
     */
    private fun buildPersonalInformation(): PersonalInformation {
        return PersonalInformation(
            firstNameValidator.text,
            lastNameValidator.text,
            dateOfBirthValidator.text,
            addressValidator.text,
            cityValidator.text,
            stateValidator.text,
            zipValidator.text
        )
    }

    enum class AccountRoutingEvent {
        SHOW_ACCOUNT_AND_ROUTING
    }

    /**
     * Nothing is dispatched and the flag stays unchanged when formValidator.submit returns false.
     */
    fun submit() {
        if (formValidator.submit()) {
            store.dispatch(LoadVerifyUser(buildPersonalInformation()))
            accountCheckPending = true
        }
    }

    /**
     * Clearing the flag stops later VERIFIED states from emitting the routing event again until
     * the next submit.
     */
    fun clearAccountResult() {
        accountResult.update(null)
        accountCheckPending = false
    }

    /**
     * Only the store slice is reset here; accountCheckPending keeps its value.
     */
    fun reset() {
        store.dispatch(VerifyUserReset)
    }

    /**
     * Without unsubscribing, the store would keep this view model and keep calling newState after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    /**
     * Runs for every store change and reads verifyUser from store.state.
     */
    override fun newState(state: AppState) {
        store.state.authedAppState.linkAccountAppState.verifyUser.let {
            loading.update(it.loading)
            error.update(it.error)
            // A VERIFIED status already in the store before this screen submits does not route,
            // because the flag is still false.
            if (it.data == CfsStatus.VERIFIED && accountCheckPending) {
                accountResult.update(AccountRoutingEvent.SHOW_ACCOUNT_AND_ROUTING)
            }
        }
    }
}
