/*
 * Runs the PayPal-linking form by keeping an AddPayPalAccountUIModel in LiveData and replacing it
 * with copies as the view reports input. On submit it forces both fields to be checked and
 * dispatches a link action to the redux store only when both pass. The store subscription made at
 * construction feeds the flow's loading, error, toast and completion back into the same model.
 * Acknowledgement methods dispatch actions tagged PAYPAL, and onCleared ends the subscription.
 */
package com.solsaren.client.ui.main.paypal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.AccountType
import com.solsaren.client.utils.ValidatorHelper

import javax.inject.Inject

import redux.api.Store

class AddPayPalViewModel @Inject constructor(
    private val store: Store<AppState>
) :
    ViewModel(),
    Store.Subscriber {

    private val subscription: Store.Subscription = store.subscribe(this)
    val uiModelLiveData: MutableLiveData<AddPayPalAccountUIModel> = MutableLiveData()

    init {

        val uiModel = AddPayPalAccountUIModel()

        // This seeds the model, so every later value?.let block has something to copy.
        uiModelLiveData.update(uiModel)

    }

    /**
     * When checkPreviousValidation is true, an unchecked email stays IDLE; for example, typing
     * does not show an error before the first check. Once the email is VALID or INVALID, every
     * call re-checks it.
     */
    fun validateEmail(emailAddress: String, checkPreviousValidation: Boolean) {

        uiModelLiveData.value?.let {
            val emailStatus = if (it.emailStatus == AddPayPalAccountUIModel.EmailStatus.IDLE && checkPreviousValidation) {
                AddPayPalAccountUIModel.EmailStatus.IDLE
            } else {
                if (ValidatorHelper.isValidEmail(emailAddress)) {
                    AddPayPalAccountUIModel.EmailStatus.VALID
                } else {
                    AddPayPalAccountUIModel.EmailStatus.INVALID
                }
            }

            val confirmationEmailStatus = if (it.confirmationEmailStatus == AddPayPalAccountUIModel.EmailStatus.IDLE) {
                AddPayPalAccountUIModel.EmailStatus.IDLE
            } else {
                if (emailAddress == it.confirmationEmail) {
                    AddPayPalAccountUIModel.EmailStatus.VALID
                } else {
                    AddPayPalAccountUIModel.EmailStatus.INVALID
                }
            }
            val uiModel = it.copy(email = emailAddress, emailStatus = emailStatus, confirmationEmailStatus = confirmationEmailStatus)
            uiModelLiveData.update(uiModel)
        }

    }

    fun validateConfirmationEmail(confirmationEmailAddress: String, checkPreviousValidation: Boolean) {
        uiModelLiveData.value?.let {
            // The confirmation is only compared with the stored email as an exact, case-sensitive
            // string; the email's format is checked separately.
            val confirmationEmailStatus = if (it.confirmationEmailStatus == AddPayPalAccountUIModel.EmailStatus.IDLE && checkPreviousValidation) {
                AddPayPalAccountUIModel.EmailStatus.IDLE
            } else {
                if (it.email == confirmationEmailAddress) {
                    AddPayPalAccountUIModel.EmailStatus.VALID
                } else {
                    AddPayPalAccountUIModel.EmailStatus.INVALID
                }
            }
            val uiModel = it.copy(confirmationEmail = confirmationEmailAddress, confirmationEmailStatus = confirmationEmailStatus)
            uiModelLiveData.update(uiModel)
        }

    }

    fun submit() {

        // update email validations
        uiModelLiveData.value?.let {
            // Passing false forces both fields out of IDLE. The email goes first, so the
            // confirmation is compared against the stored email.
            validateEmail(it.email, false)
            validateConfirmationEmail(it.confirmationEmail, false)
        }

        // This reads the value again instead of reusing the earlier one, because the validations
        // replace the model.
        uiModelLiveData.value?.let {
            if (it.isFormValid()) {
                // Only the email is sent. Loading, error and completion come back later through
                // onStateChanged.
                store.dispatch(AccountsAction.AccountCreationAction.LinkPayPalAccountAction(it.email))
            }
        }

    }

    /**
     * These three methods tell the store the view has consumed the toast, error or completion.
     */
    fun onToastDisplayed() {
        store.dispatch(AccountsAction.AccountCreationAction.ToastManagedAction(AccountType.PAYPAL))
    }

    fun onErrorDisplayed() {
        store.dispatch(AccountsAction.AccountCreationAction.ErrorManagedAction(AccountType.PAYPAL))
    }

    fun onCompletedHandled() {
        store.dispatch(AccountsAction.AccountCreationAction.CompletedManagedAction(AccountType.PAYPAL))
    }

    override fun onStateChanged() {
        val paypalFlowState = store.state.authedAppState.accountsAppState.payPalFlowState
        uiModelLiveData.value?.let {
            val uiModel = it.copy(
                loading = paypalFlowState.loading,
                error = paypalFlowState.error,
                toast = paypalFlowState.toast,
                completed = paypalFlowState.completed
            )
            // Only the four flow values are copied, so the form fields are kept. postValue may be
            // called off the main thread, but it applies later, so reading value right afterwards
            // can still return the older model.
            uiModelLiveData.postValue(uiModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This stops store callbacks once the ViewModel is cleared.
        subscription.unsubscribe()
    }

}
