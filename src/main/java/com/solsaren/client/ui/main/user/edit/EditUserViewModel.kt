/*
 * Drives the edit-profile screen by merging the store's user state with unsaved local edits into
 * one EditUserUIModel, published through LiveData. Typed names, the add-email toggle and
 * validation errors change that model directly, while saves and email and photo operations are
 * dispatched to the store as redux actions. After each store change, onStateChanged copies the
 * avatar, phone, sorted emails, toast, loading and error from the profile and keeps any names
 * already held locally. The store subscription opens at construction and is closed in onCleared.
 */
package com.solsaren.client.ui.main.user.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.user.AddEmailAction
import com.solsaren.client.arch.redux.user.DeleteEmailAction
import com.solsaren.client.arch.redux.user.ErrorConsumedAction
import com.solsaren.client.arch.redux.user.MessageDisplayConsumedAction
import com.solsaren.client.arch.redux.user.RemovePhotoAction
import com.solsaren.client.arch.redux.user.ResendVerificationAction
import com.solsaren.client.arch.redux.user.SetPrimaryEmailAction
import com.solsaren.client.arch.redux.user.UpdateNameAction
import com.solsaren.client.arch.redux.user.UpdatePhotoAction
import com.solsaren.client.controllers.SystemController
import com.solsaren.client.model.EmailAddress
import com.solsaren.client.utils.ValidatorHelper
import java.io.File
import javax.inject.Inject
import redux.api.Store

class EditUserViewModel @Inject constructor(
    private val store: Store<AppState>,
    private val systemController: SystemController
) : ViewModel(), Store.Subscriber {

    /**
     * LiveData value must be assigned on the main thread, so store notifications and calls into
     * this class are expected there.
     */
    val uiModelLiveData = MutableLiveData<EditUserUIModel>()

    /**
     * Properties initialise in declaration order, so uiModelLiveData already exists here; a
     * notification arriving before init sets a model finds a null value, which the ?.let in
     * onStateChanged skips.
     */
    private val subscription = store.subscribe(this)

    /**
     * Seeds an empty model and pulls the current store state at once, rather than waiting for the
     * next change.
     */
    init {
        uiModelLiveData.value = EditUserUIModel()
        onStateChanged()
    }

    fun updatePhoto(file: File) {
        store.dispatch(UpdatePhotoAction(file))
    }

    fun removePhoto() {
        store.dispatch(RemovePhotoAction)
    }

    fun changeFirstName(firstName: String) {
        uiModelLiveData.value?.let {
            uiModelLiveData.value = it.copy(firstName = firstName)
        }
    }

    fun changeLastName(lastName: String) {
        uiModelLiveData.value?.let {
            uiModelLiveData.value = it.copy(lastName = lastName)
        }
    }

    fun saveName(firstName: String, lastName: String) {
        val userInfo = store.state.authedAppState.userAppState.userInfo
        val profile = userInfo?.profile
        // Nothing is dispatched when both names match the stored profile. With no profile the
        // check compares null with a string and fails, so validation still runs.
        if ((profile?.firstName == firstName) && (profile?.lastName == lastName)) {
            return
        }
        // Only one error is emitted: an invalid first name is reported even if the last name is
        // also invalid, and neither name is saved.
        if (!ValidatorHelper.isValidFirstName(firstName)) {
            emitError(InvalidFieldException(EditUserField.FIRST_NAME))
        } else if (!ValidatorHelper.isValidLastName(lastName)) {
            emitError(InvalidFieldException(EditUserField.LAST_NAME))
        } else {
            store.dispatch(UpdateNameAction(firstName, lastName))
        }
    }

    fun addEmail(emailAddress: String) {
        if (ValidatorHelper.isValidEmail(emailAddress)) {
            // The add-email input is hidden only for a valid address; an invalid one keeps it open
            // and flags NEW_EMAIL.
            uiModelLiveData.value?.let {
                uiModelLiveData.value = it.copy(showEmail = false)
            }
            store.dispatch(AddEmailAction(emailAddress))
        } else {
            emitError(InvalidFieldException(EditUserField.NEW_EMAIL))
        }
    }

    /**
     * Resets one input to its stored profile value, or for NEW_EMAIL just hides the input, in a
     * single copy so observers see one update. A missing profile gives null names, which
     * onStateChanged later refills from the profile.
     */
    fun revertInputField(inputField: EditUserField) {
        uiModelLiveData.value?.let { model ->
            var firstName = model.firstName
            var lastName = model.lastName
            var showEmail = model.showEmail

            val userInfo = store.state.authedAppState.userAppState.userInfo
            val profile = userInfo?.profile

            when (inputField) {
                EditUserField.FIRST_NAME -> {
                    firstName = profile?.firstName
                }
                EditUserField.LAST_NAME -> {
                    lastName = profile?.lastName
                }
                EditUserField.NEW_EMAIL -> {
                    showEmail = false
                }
            }
            uiModelLiveData.value =
                model.copy(firstName = firstName, lastName = lastName, showEmail = showEmail)
        }
    }

    fun showEmail() {
        uiModelLiveData.value?.let {
            uiModelLiveData.value = it.copy(showEmail = true)
        }
    }

    fun setEmailAsPrimary(emailAddress: String) {
        store.dispatch(SetPrimaryEmailAction(emailAddress))
    }

    fun resendVerification(emailAddress: String) {
        store.dispatch(ResendVerificationAction(emailAddress))
    }

    fun deleteEmail(emailAddress: String) {
        store.dispatch(DeleteEmailAction(emailAddress))
    }

    fun errorHandled() {
        store.dispatch(ErrorConsumedAction)
    }

    fun messageDisplayHandled() {
        store.dispatch(MessageDisplayConsumedAction)
    }

    override fun onStateChanged() {
        val userAppState = store.state.authedAppState.userAppState
        val updatingData = userAppState.updatingData
        val error = userAppState.error
        val toast = userAppState.toast

        val userInfo = userAppState.userInfo
        // With no user info or profile nothing is copied, so loading, toast and error also stay
        // unchanged.
        if (userInfo != null) {
            val profile = userInfo.profile
            if (profile != null) {
                uiModelLiveData.value?.let {
                    // The elvis lets local names win, so typed but unsaved names survive store
                    // updates; only a null local name, as right after init, takes the profile
                    // value.
                    val firstName = it.firstName ?: profile.firstName
                    val lastName = it.lastName ?: profile.lastName
                    uiModelLiveData.value = it.copy(
                        avatar = profile.avatar,
                        firstName = firstName,
                        lastName = lastName,
                        phoneNumber = profile.phone.displayablePhoneNumber,
                        emails = sortEmails(profile.emails),
                        toast = toast,
                        loading = updatingData,
                        error = error
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks once the view model is cleared, so the store no longer calls into
        // it.
        subscription.unsubscribe()
    }

    private fun emitError(error: Throwable) {
        uiModelLiveData.value?.let {
            // The next onStateChanged replaces this with the store's error, so a local validation
            // error lasts only until the store notifies.
            uiModelLiveData.value = it.copy(error = error)
        }
    }

    // Preferred addresses go first, then verified ones.
    private fun sortEmails(emails: List<EmailAddress>): List<EmailAddress> {
        // sortedWith is stable, so ties keep their input order, and verification is not compared
        // between two preferred addresses. Example: [unverified U, verified V, preferred P]
        // becomes [P, V, U].
        return emails.sortedWith(object : Comparator<EmailAddress> {
            override fun compare(first: EmailAddress, second: EmailAddress): Int {
                if (!first.preferred) {
                    if (second.preferred) {
                        return 1
                    } else if (!first.verified) {
                        if (second.verified) {
                            return 1
                        }
                        return 0
                    }
                    return if (second.verified) 0 else -1
                }
                return if (second.preferred) 0 else -1
            }
        })
    }
}
