/*
 * Connects a bank account and routing number form to the Redux store. Text and focus events from
 * the view go to one two-field validator per number pair, which writes each field's Validity
 * LiveData. After each text change, an aggregate validator recomputes saveButtonEnabled. Pressing
 * save dispatches a link action only when validation passes. Store changes flow back the other
 * way: the bank flow slice is copied into error, loading, toast and completed, and the view
 * acknowledges each one with a matching dispatch.
 */
package com.solsaren.client.ui.main.bank.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.accounts.AccountFlowState
import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.Toast
import com.solsaren.client.model.forms.FormActionButtonValidator
import com.solsaren.client.model.forms.TwoFieldValidator
import dosh.core.model.Validity
import javax.inject.Inject
import redux.api.Store

class AccountAndRoutingViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * The subscription is made during construction and released in onCleared, so the store stops
     * calling onStateChanged once the ViewModel is cleared.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val accountNumberValidity = MutableLiveData<Validity>()
    val accountNumberConfirmValidity = MutableLiveData<Validity>()
    val routingNumberValidity = MutableLiveData<Validity>()
    val routingNumberConfirmValidity = MutableLiveData<Validity>()
    val saveButtonEnabled = MutableLiveData<Boolean>()

    /**
     * The first field is valid when it is non-empty. The confirmation is valid when it equals the
     * first exactly, so "123" against "124" fails, and so does a trailing space.
     */
    private val accountNumbersValidator by lazy {
        TwoFieldValidator(
            accountNumberValidity,
            getString(R.string.account_number_error),
            { s -> s.isNotEmpty() },
            accountNumberConfirmValidity,
            getString(R.string.account_number_confirm_error),
            { s1, s2 -> s1 == s2 },
            true,
            getString(R.string.account_number_confirm_error_dependent)
        )
    }
    private val routingNumbersValidator by lazy {
        TwoFieldValidator(
            routingNumberValidity,
            getString(R.string.routing_number_error),
            { s -> s.isNotEmpty() },
            routingNumberConfirmValidity,
            getString(R.string.routing_number_confirm_error),
            { s1, s2 -> s1 == s2 },
            true,
            getString(R.string.routing_number_confirm_error_dependent)
        )
    }
    /**
     * Combines both pair validators into saveButtonEnabled. Because it is lazy, its first use also
     * creates both pair validators.
     */
    private val buttonValidator by lazy {
        FormActionButtonValidator(
            saveButtonEnabled,
            listOf(accountNumbersValidator, routingNumbersValidator)
        )
    }

    /**
     * These four are written only in onStateChanged, from the store's bank flow state.
     */
    val error = MutableLiveData<Throwable?>()
    val loading = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    val toast = MutableLiveData<Toast?>()

    fun accountNumberFocusChanged(gained: Boolean) = accountNumbersValidator.fieldFocusChanged(gained)
    /**
     * Each text change updates the pair and then re-runs the button check, so the save button
     * follows the latest input. Focus changes skip this check.
     */
    fun accountNumberTextChanged(text: String) {
        accountNumbersValidator.textChanged(text)
        buttonValidator.check()
    }

    fun accountNumberConfirmFocusChanged(gained: Boolean) = accountNumbersValidator.secondFieldFocusChanged(gained)
    fun accountNumberConfirmTextChanged(text: String) {
        accountNumbersValidator.secondTextChanged(text)
        buttonValidator.check()
    }

    fun routingNumberFocusChanged(gained: Boolean) = routingNumbersValidator.fieldFocusChanged(gained)
    fun routingNumberTextChanged(text: String) {
        routingNumbersValidator.textChanged(text)
        buttonValidator.check()
    }

    fun routingNumberConfirmFocusChanged(gained: Boolean) = routingNumbersValidator.secondFieldFocusChanged(gained)
    fun routingNumberConfirmTextChanged(text: String) {
        routingNumbersValidator.secondTextChanged(text)
        buttonValidator.check()
    }

    /**
     * The action carries the first field of each pair (account number, routing number), never the
     * confirmation text.
     */
    fun saveButtonPressed() {
        if (buttonValidator.submit()) {
            val action = AccountsAction.AccountCreationAction.LinkBankAccountAction(accountNumbersValidator.text, routingNumbersValidator.text)
            store.dispatch(action)
        }
    }

    /**
     * Each acknowledgement is tagged AccountType.BANK, so it targets the same bank flow slice that
     * onStateChanged reads.
     */
    fun onToastDisplayed() {
        store.dispatch(AccountsAction.AccountCreationAction.ToastManagedAction(AccountType.BANK))
    }

    fun onErrorDisplayed() {
        store.dispatch(AccountsAction.AccountCreationAction.ErrorManagedAction(AccountType.BANK))
    }

    fun onCompletedHandled() {
        store.dispatch(AccountsAction.AccountCreationAction.CompletedManagedAction(AccountType.BANK))
    }

    /**
     * This runs on every store change, even changes outside this slice, and copies all four values
     * each time.
     */
    override fun onStateChanged() {
        val bankFlowState: AccountFlowState = store.state.authedAppState.accountsAppState.bankFlowState
        error.update(bankFlowState.error)
        loading.update(bankFlowState.loading)
        toast.update(bankFlowState.toast)
        completed.update(bankFlowState.completed)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    /**
     * Strings are resolved through the Application context, not an Activity.
     */
    private fun getString(stringResource: Int): String = getApplication<Application>().getString(stringResource)
}
