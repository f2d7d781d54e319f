/*
 * Backs a personal-information form by pairing each of seven text fields with a TextFieldValidator
 * that publishes its Validity LiveData, and by combining them in a FormActionButtonValidator that
 * drives saveButtonEnabled. The view reports focus and text changes, and every text change
 * re-evaluates the button. save() builds a PersonalInformation from the validators' text and
 * dispatches a verify-user load to the redux store. As a store subscriber, the view model mirrors
 * the verifyUser loading and error state and emits a navigation event once the status is VERIFIED
 * after a save. The view acknowledges handled errors and navigation through errorManaged and
 * navigationEventManaged.
 */
package com.solsaren.client.ui.main.bank.verify

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.cfs.CFSAction
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.CfsStatus
import com.solsaren.client.model.PersonalInformation
import com.solsaren.client.model.forms.FormActionButtonValidator
import com.solsaren.client.model.forms.TextFieldValidator
import dosh.core.model.Validity
import com.solsaren.client.ui.common.forms.validator.isValidZip
import javax.inject.Inject
import redux.api.Store

class PersonalInformationViewModel @Inject constructor (application: Application, val store: Store<AppState>) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Kept so onCleared can unsubscribe; until then the store holds this view model and calls
     * onStateChanged on every state change.
     */
    private val subscription = store.subscribe(this)

    // Navigation only follows a verification started by the save button
    private var reactToButtonPress = false

    /**
     * Lazy defers creation until first use, after construction has initialised the Validity
     * LiveData and the application that these validators use.
     */
    private val firstNameValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            firstNameValidity,
            { it.length > 1 },
            getString(R.string.first_name_error)
        )
    }

    private val lastNameValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            lastNameValidity,
            { it.length > 1 },
            getString(R.string.last_name_error)
        )
    }

    private val addressLine1Validator: TextFieldValidator by lazy {
        TextFieldValidator(
            addressLine1Validity,
            { it.isNotEmpty() },
            getString(R.string.home_address_error)
        )
    }

    private val cityValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            cityValidity,
            { it.isNotEmpty() },
            getString(R.string.city_error)
        )
    }

    private val stateValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            stateValidity,
            { it.length == 2 },
            getString(R.string.state_error)
        )
    }

    private val zipCodeValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            zipCodeValidity,
            { it.isValidZip() },
            getString(R.string.zip_error)
        )
    }

    private val dateOfBirthValidator: TextFieldValidator by lazy {
        TextFieldValidator(
            dateOfBirthValidity,
            { it.isNotEmpty() },
            getString(R.string.date_of_birth_error)
        )
    }

    /**
     * Combines the seven field validators; check() updates saveButtonEnabled and submit() decides
     * whether save may proceed.
     */
    private val buttonValidator: FormActionButtonValidator by lazy {
        FormActionButtonValidator(
            saveButtonEnabled,
            listOf(
                firstNameValidator,
                lastNameValidator,
                addressLine1Validator,
                cityValidator,
                stateValidator,
                zipCodeValidator,
                dateOfBirthValidator
            )
        )
    }

    val firstNameValidity = MutableLiveData<Validity>()

    val lastNameValidity = MutableLiveData<Validity>()

    val addressLine1Validity = MutableLiveData<Validity>()

    val cityValidity = MutableLiveData<Validity>()

    val stateValidity = MutableLiveData<Validity>()

    val zipCodeValidity = MutableLiveData<Validity>()

    val dateOfBirthValidity = MutableLiveData<Validity>()

    val saveButtonEnabled = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Throwable>()

    val navigation = MutableLiveData<NavigationEvent>()

    /**
     * Focus changes only affect this field's validator; the save button is recomputed on text
     * changes alone.
     */
    fun firstNameFocusChanged(gained: Boolean) {
        firstNameValidator.focusChanged(gained)
    }

    fun fistNameTextChanged(text: String) {
        firstNameValidator.textChanged(text)
        buttonValidator.check()
    }

    fun lastNameFocusChanged(gained: Boolean) {
        lastNameValidator.focusChanged(gained)
    }

    fun lastNameTextChanged(text: String) {
        lastNameValidator.textChanged(text)
        buttonValidator.check()
    }

    fun addressLine1FocusChanged(gained: Boolean) {
        addressLine1Validator.focusChanged(gained)
    }

    fun addressLine1TextChanged(text: String) {
        addressLine1Validator.textChanged(text)
        buttonValidator.check()
    }

    fun cityFocusChanged(gained: Boolean) {
        cityValidator.focusChanged(gained)
    }

    fun cityTextChanged(text: String) {
        cityValidator.textChanged(text)
        buttonValidator.check()
    }

    fun stateFocusChanged(gained: Boolean) {
        stateValidator.focusChanged(gained)
    }

    fun stateTextChanged(text: String) {
        stateValidator.textChanged(text)
        buttonValidator.check()
    }

    fun zipCodeFocusChanged(gained: Boolean) {
        zipCodeValidator.focusChanged(gained)
    }

    fun zipCodeTextChanged(text: String) {
        zipCodeValidator.textChanged(text)
        buttonValidator.check()
    }

    fun dateOfBirthFocusChanged(gained: Boolean) {
        dateOfBirthValidator.focusChanged(gained)
    }

    fun dateOfBirthTextChanged(text: String) {
        dateOfBirthValidator.textChanged(text)
        buttonValidator.check()
    }

    fun save() {
        // Nothing is dispatched unless the button validator accepts the whole form.
        if (buttonValidator.submit()) {
            val data = personalInformationFromForm()
            val action = CFSAction.VerifyUser.Load(data)
            store.dispatch(action)
            // Marks that a VERIFIED status arriving from now on should navigate.
            reactToButtonPress = true
        }
    }

    /**
     * Called by the view after it has shown the error, so the verify-user state receives the
     * Managed action.
     */
    fun errorManaged() {
        val action = CFSAction.VerifyUser.Managed
        store.dispatch(action)
    }

    fun navigationEventManaged() {
        // Clearing the value stops a re-attached observer from receiving the old event again,
        // since LiveData hands new observers its latest value.
        navigation.update(null)
        // Resetting the flag means later VERIFIED states do not navigate again until the next
        // successful save.
        reactToButtonPress = false
    }

    /**
     * Runs for any store change, so loading and error are refreshed even when verifyUser did not
     * change.
     */
    override fun onStateChanged() {
        val state = store.state.authedAppState.linkAccountAppState.verifyUser
        loading.update(state.loading)
        error.update(state.error)

        // Both conditions are needed: a VERIFIED status already present without a save, or a save
        // whose result is not VERIFIED, emits no navigation.
        if (state.data == CfsStatus.VERIFIED && reactToButtonPress) {
            navigation.update(NavigationEvent.SHOW_ACCOUNT_AND_ROUTING)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks once the view model is destroyed.
        subscription.unsubscribe()
    }

    /**
     * Arguments are positional, with date of birth third, so their order must match the
     * PersonalInformation constructor.
     */
    private fun personalInformationFromForm(): PersonalInformation = PersonalInformation(
        firstNameValidator.text,
        lastNameValidator.text,
        dateOfBirthValidator.text,
        addressLine1Validator.text,
        cityValidator.text,
        stateValidator.text,
        zipCodeValidator.text
    )

    /**
     * Resolves error messages through the application context, which outlives any activity.
     */
    private fun getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)

    enum class NavigationEvent {
        SHOW_ACCOUNT_AND_ROUTING
    }
}
