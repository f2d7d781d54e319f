package app.inject.edituser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AddEmailAddress
import app.account.ClearUserUpdateError
import app.account.DeleteEmailAddress
import app.account.EmailAddressRequest
import app.account.EmailVerificationRequest
import app.account.RemoveAvatarRequest
import app.account.UpdateAvatarAction
import app.account.UpdateDayOfBirthAction
import app.account.UpdateNameAction
import com.solsaren.client.ui.main.user.edit.EditUserField
import com.solsaren.client.ui.main.user.edit.InvalidFieldException
import com.solsaren.client.utils.ValidatorHelper
import dosh.core.model.user.EmailAddress
import dosh.core.redux.appstate.AppState
import dosh.core.utils.DateUtils
import redux.Store
import redux.StoreSubscriber
import java.io.File
import java.util.Date

/**
 * Edit-profile screen state: typed names and the new-email input live here until saved; the rest
 * comes from the user's profile in the store.
 */
class EditUserViewModel(private val store: Store<AppState>) : ViewModel(), StoreSubscriber<AppState> {

    val uiModelLiveData = MutableLiveData<EditUserUiModel>()

    init {
        uiModelLiveData.value = EditUserUiModel()
        store.subscribe(this)
        newState(store.state)
    }

    fun setFirstName(firstName: String) = update { it.copy(firstName = firstName) }

    fun setLastName(lastName: String) = update { it.copy(lastName = lastName) }

    /**
     * An unchanged name sends nothing; only the first invalid field is reported.
     */
    fun saveName(firstName: String, lastName: String) {
        val profile = store.state.authedAppState.userAppState.userInfo?.profile
        if (profile?.firstName == firstName && profile.lastName == lastName) return
        when {
            !ValidatorHelper.isValidFirstName(firstName) -> emitError(InvalidFieldException(EditUserField.FIRST_NAME))
            !ValidatorHelper.isValidLastName(lastName) -> emitError(InvalidFieldException(EditUserField.LAST_NAME))
            else -> store.dispatch(UpdateNameAction(firstName, lastName))
        }
    }

    /**
     * Opens the new-email input.
     */
    fun addEmail() = update { it.copy(isCreatingEmail = true) }

    /**
     * Adds the typed address when it is valid and closes the input; an empty one is ignored.
     */
    fun updateEmail(emailAddress: String) {
        if (emailAddress.isEmpty()) return
        if (ValidatorHelper.isValidEmail(emailAddress)) {
            update { it.copy(isCreatingEmail = false) }
            store.dispatch(AddEmailAddress(emailAddress))
        } else {
            emitError(InvalidFieldException(EditUserField.NEW_EMAIL))
        }
    }

    /**
     * Puts an invalid typed name back to the profile's; NEW_EMAIL closes the new-email input.
     */
    fun validate(field: EditUserField) {
        val profile = store.state.authedAppState.userAppState.userInfo?.profile
        update { model ->
            when (field) {
                EditUserField.FIRST_NAME -> if (ValidatorHelper.isValidFirstName(model.firstName ?: "")) model else model.copy(firstName = profile?.firstName)
                EditUserField.LAST_NAME -> if (ValidatorHelper.isValidLastName(model.lastName ?: "")) model else model.copy(lastName = profile?.lastName)
                EditUserField.NEW_EMAIL -> model.copy(isCreatingEmail = false)
            }
        }
    }

    /**
     * Called once an error has been shown: clears it here and in the store.
     */
    fun setLoading() {
        update { it.copy(error = null) }
        store.dispatch(ClearUserUpdateError)
    }

    fun uploadAvatar(file: File) = store.dispatch(UpdateAvatarAction(file))

    fun removeAvatar() = store.dispatch(RemoveAvatarRequest)

    fun setPrimaryEmail(emailAddress: String) = store.dispatch(EmailAddressRequest(emailAddress))

    fun resendEmailVerification(emailAddress: String) = store.dispatch(EmailVerificationRequest(emailAddress))

    fun removeEmail(emailAddress: String) = store.dispatch(DeleteEmailAddress(emailAddress))

    /**
     * Only month and day are sent, as the birthday screen does.
     */
    fun updateDayOfBirth(date: Date) =
        store.dispatch(UpdateDayOfBirthAction(DateUtils.dateToStringWithoutYear("MM-dd", date), true))

    /**
     * Drops unsaved names and closes the new-email input.
     */
    fun discardChanges() {
        // Straight back to the profile's names: a model without names would empty the fields, whose
        // watchers would then keep the empty names.
        val profile = store.state.authedAppState.userAppState.userInfo?.profile
        update { it.copy(firstName = profile?.firstName, lastName = profile?.lastName, isCreatingEmail = false) }
        newState(store.state)
    }

    override fun newState(state: AppState) {
        val userAppState = state.authedAppState.userAppState
        val profile = userAppState.userInfo?.profile ?: return
        update {
            it.copy(
                isLoading = userAppState.updatingData,
                photo = profile.avatar,
                emails = sortEmails(profile.emails),
                firstName = it.firstName ?: profile.firstName,
                lastName = it.lastName ?: profile.lastName,
                phone = profile.phone.displayablePhoneNumber,
                dob = DateUtils.dayOfBirthStringToDate(profile.dayOfBirth),
                error = userAppState.error ?: it.error
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    private fun emitError(error: Throwable) = update { it.copy(error = error) }

    private inline fun update(change: (EditUserUiModel) -> EditUserUiModel) {
        uiModelLiveData.value?.let { uiModelLiveData.value = change(it) }
    }

    // Preferred address first, then verified ones.
    private fun sortEmails(emails: List<EmailAddress>): List<EmailAddress> =
        emails.sortedWith(compareByDescending<EmailAddress> { it.preferred }.thenByDescending { it.verified })
}
