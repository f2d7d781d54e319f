/*
 * Backs a form where the user types a bank account number and a routing number, each entered twice
 * for confirmation. Each pair goes to its own TwoFieldValidator, which writes per-field validity
 * into the LiveData fields, and a FormActionButtonValidator combines both validators into
 * submitEnabled. Text handlers update the validator and then re-check the button, while focus
 * handlers only update the validator. The view model stays subscribed to the store from init until
 * onCleared, mirrors the bank flow state into error, loading, toast and completed, and dispatches
 * reset actions keyed by AccountType.BANK.
 */
package app.bank

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.accounts.actions.AccountAction

import com.solsaren.client.R
import com.solsaren.client.model.forms.FormActionButtonValidator
import com.solsaren.client.model.forms.TwoFieldValidator

import dosh.core.extensions.update
import com.solsaren.client.model.AccountType
import dosh.core.model.Toast
import dosh.core.model.Validity
import dosh.core.redux.appstate.AppState

import redux.StoreSubscriber
import redux.Store

class BankAccountViewModel(private val store: Store<AppState>, application: Application) : AndroidViewModel(application), StoreSubscriber<AppState> {

    val accountValidity: MutableLiveData<Validity> = MutableLiveData()
    val accountConfirmValidity: MutableLiveData<Validity> = MutableLiveData()
    val routingValidity: MutableLiveData<Validity> = MutableLiveData()
    val routingConfirmValidity: MutableLiveData<Validity> = MutableLiveData()
    val submitEnabled = MutableLiveData<Boolean>()
    val error: MutableLiveData<Throwable?> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    val toast: MutableLiveData<Toast?> = MutableLiveData()

    /**
     * The first field is valid when it is non-empty. The confirm field is valid when its text
     * equals the first field's text: "123" against "123" passes, and "123" against "124" fails.
     */
    private val accountValidator: TwoFieldValidator by lazy {
        TwoFieldValidator(accountValidity, loadString(R.string.account_number_error), { it.isNotEmpty() },
            accountConfirmValidity, loadString(R.string.account_number_confirm_error), {thisText: String, otherText: String -> thisText == otherText},
            validateFirstFieldFirst = true, validateFirstFieldErrorMessage = loadString(R.string.account_number_confirm_error_dependent)
        )
    }

    /**
     * Uses the same rules as the account pair, with its own error strings.
     */
    private val routingValidator: TwoFieldValidator by lazy {
        TwoFieldValidator(routingValidity, loadString(R.string.routing_number_error), {it.isNotEmpty()},
            routingConfirmValidity, loadString(R.string.routing_number_confirm_error), {text1, text2 -> text1 == text2},
            validateFirstFieldFirst = true, validateFirstFieldErrorMessage = loadString(R.string.routing_number_confirm_error_dependent)
        )
    }

    /**
     * Both validators are lazy, so first access here also builds them and their error messages.
     * The list is only the two pairs, so submitEnabled depends on all four fields.
     */
    private val buttonValidator by lazy {
        FormActionButtonValidator(submitEnabled, listOf(accountValidator, routingValidator))
    }

    /**
     * Reads strings through the application context, so the messages are loaded only when a
     * validator is first built.
     */
    private fun loadString(stringResource: Int) : String {
        return getApplication<Application>().getString(stringResource)
    }

    init {
        store.subscribe(this)
    }

    fun onAccountFocusChanged(gained: Boolean) {
        accountValidator.fieldFocusChanged(gained)
    }

    /**
     * The button is re-checked after every edit, so submitEnabled follows the latest validity of
     * all four fields.
     */
    fun onAccountTextChanged(text: String) {
        accountValidator.textChanged(text)
        buttonValidator.check()
    }

    fun onAccountConfirmFocusChanged(gained: Boolean) {
        accountValidator.secondFieldFocusChanged(gained)
    }

    fun onAccountConfirmTextChanged(text: String) {
        accountValidator.secondTextChanged(text)
        buttonValidator.check()
    }

    fun onRoutingFocusChanged(gained: Boolean) {
        routingValidator.fieldFocusChanged(gained)
    }

    fun onRoutingTextChanged(text: String) {
        routingValidator.textChanged(text)
        buttonValidator.check()
    }

    fun onRoutingConfirmFocusChanged(gained: Boolean) {
        routingValidator.secondFieldFocusChanged(gained)
    }

    fun onRoutingConfirmTextChanged(text: String) {
        routingValidator.secondTextChanged(text)
        buttonValidator.check()
    }

    /**
     * Nothing is dispatched when buttonValidator.submit() returns false. BankFlowLoad receives
     * only the first-field texts of each pair.
     */
    fun submit() {
        if (buttonValidator.submit()) {
            val action = AccountAction.FlowAction.BankFlowLoad(accountValidator.text, routingValidator.text)
            store.dispatch(action)
        }
    }

    /**
     * The bank flow state is read from store.state rather than from the state parameter, and only
     * these four values are mirrored.
     */
    override fun newState(state: AppState) {
        val bankFlowState = store.state.authedAppState.accountsAppState.bankFlowState
        error.update(bankFlowState.error)
        loading.update(bankFlowState.loading)
        toast.update(bankFlowState.toast)
        completed.update(bankFlowState.completed)
    }

    /**
     * Each of these three handlers dispatches one action scoped to AccountType.BANK, and the
     * resulting state change comes back through newState.
     */
    fun onContinue() {
        store.dispatch(AccountAction.FlowAction.ResetCompleted(AccountType.BANK))
    }

    fun onCancel() {
        store.dispatch(AccountAction.FlowAction.ClearError(AccountType.BANK))
    }

    fun onRetry() {
        store.dispatch(AccountAction.FlowAction.ClearToast(AccountType.BANK))
    }

    override fun onCleared() {
        super.onCleared()
        // Mirrors store.subscribe(this) in init with the same receiver.
        store.unsubscribe(this)
    }
}
