/*
 * Backs the add-PayPal form by keeping one AddPayPalAccountUIModel in LiveData and keeping it in
 * step with the redux store. Field edits go through validateEmail and validateConfirmationEmail,
 * which recompute statuses and publish a copy; submit validates both fields strictly and
 * dispatches the load action only if both pass. Store updates replace just the loading, error,
 * toast and completed values. The view model subscribes to the store on creation and unsubscribes
 * in onCleared.
 */
package app.di.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accounts.actions.AccountAction
import app.di.fragments.AddPayPalAccountUIModel.ValidationStatus
import com.solsaren.client.utils.ValidatorHelper
import dosh.core.extensions.update
import com.solsaren.client.model.AccountType
import dosh.core.redux.appstate.AppState
import redux.StoreSubscriber
import redux.Store

open class AddPayPalAccountViewModel(private val store: Store<AppState>) : ViewModel(),
    StoreSubscriber<AppState> {

    val uiModelLiveData = MutableLiveData<AddPayPalAccountUIModel>()

    init {
        // newState only copies into an existing model, so a call that arrives before the default
        // model is set finds no value and is skipped.
        store.subscribe(this)
        uiModelLiveData.update(AddPayPalAccountUIModel())
    }

    override fun newState(state: AppState) {
        // Only these four fields are replaced, so the typed emails and their statuses survive
        // store updates; postValue lets this run off the main thread, with the copy applied later
        // on the main thread.
        val payPalState = store.state.authedAppState.accountsAppState.payPalFlowState
        uiModelLiveData.value?.let {
            with(payPalState) {
                uiModelLiveData.postValue(
                    it.copy(
                        loading = loading,
                        error = error,
                        toast = toast,
                        completed = completed
                    )
                )
            }
        }
    }

    fun linkPayPal() {
        store.dispatch(AccountAction.FlowAction.ResetCompleted(AccountType.PAYPAL))
    }

    fun unlinkPayPal() {
        store.dispatch(AccountAction.FlowAction.ClearError(AccountType.PAYPAL))
    }

    fun disconnectPayPal() {
        store.dispatch(AccountAction.FlowAction.ClearToast(AccountType.PAYPAL))
    }

    fun submit() {
        uiModelLiveData.value?.let {
            // Passing false turns off the IDLE carve-out, so each field ends up VALID or INVALID.
            validateEmail(it.email, false)
            validateConfirmationEmail(it.confirmationEmail, false)
        }
        // Reads the value again rather than reusing the first one, so the statuses written by the
        // two validate calls are the ones checked.
        uiModelLiveData.value?.let {
            if (it.isValid) {
                store.dispatch(AccountAction.FlowAction.PayPalFlowLoad(it.email))
            }
        }
    }

    fun validateConfirmationEmail(
        confirmationEmailAddress: String,
        checkPreviousValidation: Boolean
    ) {
        uiModelLiveData.value?.let {
            val newStatus = when {
                it.email == confirmationEmailAddress -> ValidationStatus.VALID
                it.confirmationEmailStatus == ValidationStatus.IDLE && checkPreviousValidation -> ValidationStatus.IDLE
                else -> ValidationStatus.INVALID
            }
            uiModelLiveData.update(
                it.copy(
                    confirmationEmail = confirmationEmailAddress,
                    confirmationEmailStatus = newStatus
                )
            )
        }
    }

    fun validateEmail(emailAddress: String, checkPreviousValidation: Boolean) {
        uiModelLiveData.value?.let {
            // A field that was never validated stays IDLE while checkPreviousValidation is set.
            val newStatus = when {
                it.emailStatus == ValidationStatus.IDLE && checkPreviousValidation -> ValidationStatus.IDLE
                ValidatorHelper.isValidEmail(emailAddress) -> ValidationStatus.VALID
                else -> ValidationStatus.INVALID
            }
            val confirmationStatus = when {
                it.confirmationEmailStatus == ValidationStatus.IDLE -> ValidationStatus.IDLE
                emailAddress == it.confirmationEmail -> ValidationStatus.VALID
                else -> ValidationStatus.INVALID
            }
            uiModelLiveData.update(
                it.copy(
                    email = emailAddress,
                    emailStatus = newStatus,
                    confirmationEmailStatus = confirmationStatus
                )
            )
        }
    }

    /**
     * Paired with store.subscribe(this) in init.
     */
    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
