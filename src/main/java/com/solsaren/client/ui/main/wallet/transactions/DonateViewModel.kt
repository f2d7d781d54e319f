/*
 * Bridges the redux store's donate state to LiveData for the donation screens. Each user action
 * becomes a store dispatch. The store then calls onStateChanged, which maps the current flowStatus
 * to a DonateStep and pushes the step, any error, the balance display and any continuation URL
 * into separate LiveData. The subscription is opened on construction and closed in onCleared.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.wallet.DonateActions
import com.solsaren.client.arch.redux.wallet.FlowStatus.COMPLETED
import com.solsaren.client.arch.redux.wallet.FlowStatus.CONFIRM
import com.solsaren.client.arch.redux.wallet.FlowStatus.LOADING
import com.solsaren.client.arch.redux.wallet.FlowStatus.SELECT_AMOUNT
import com.solsaren.client.arch.redux.wallet.FlowStatus.SELECT_DESTINATION
import com.solsaren.client.extensions.update
import com.solsaren.client.model.Charity
import com.solsaren.client.ui.utils.CurrencyFormatter
import dosh.core.Constants
import java.math.BigDecimal
import javax.inject.Inject
import redux.api.Store

class DonateViewModel @Inject constructor(
    private val store: Store<AppState>
) : ViewModel(), Store.Subscriber {

    /**
     * Field initializers and init blocks run in declaration order, so this subscription exists
     * before the init block dispatches Initiate, and the state that Initiate produces reaches
     * onStateChanged.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    /**
     * The holders are nullable because resume sets the step to null directly; onStateChanged
     * itself never pushes null into any of them.
     */
    val stepLiveData = MutableLiveData<DonateStep?>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val amountLiveData = MutableLiveData<String?>()
    val continuationUrlLiveData = MutableLiveData<String?>()

    init {
        // Every new instance restarts the flow by dispatching Initiate once at construction.
        store.dispatch(DonateActions.Initiate)
    }

    fun search(criteria: String) {
        store.dispatch(DonateActions.SearchCriteriaChanged(criteria))
    }

    fun selectCharity(charity: Charity) {
        store.dispatch(DonateActions.SelectCharity(charity))
    }

    fun selectAmount(amount: BigDecimal) {
        store.dispatch(DonateActions.SelectAmount(amount))
    }

    fun confirm() {
        store.dispatch(DonateActions.Confirm)
    }

    fun onDeepLink(uri: Uri) {
        store.dispatch(DonateActions.ContinuationCallback(uri))
    }

    fun onErrorHandled() {
        store.dispatch(DonateActions.ErrorHandled)
    }

    /**
     * Reads the whole donate state on every store change. When a branch yields null, the last
     * published step stays in place because update is only called for non-null values; the same
     * applies to the error, the amount and the URL.
     */
    override fun onStateChanged() {

        val stepToUpdate = with(store.state.authedAppState.walletAppState.donateAppState) {
            when (flowStatus) {
                SELECT_DESTINATION -> {
                    // Featured charities are shown until the search criteria has at least two characters
                    val featured = searchCriteria.length < Constants.Donate.MIN_SEARCH_LENGTH
                    val loading = if (featured) loadingFeaturedCharities else loadingFilteredCharities
                    val charities = if (featured) featuredCharities else filteredCharities
                    DonateStep.SelectCharityStep(
                        featured = featured,
                        loading = loading,
                        charities = charities
                    )
                }
                SELECT_AMOUNT -> {
                    val wallet = store.state.authedAppState.walletAppState.staticData?.wallet
                    // If either the charity or the wallet is missing, the branch gives null and
                    // the screen keeps its previous step.
                    if (selectedCharity != null && wallet != null) {
                        DonateStep.SelectAmountStep(
                            selectedCharity = selectedCharity!!,
                            wallet = wallet
                        )
                    } else {
                        null
                    }
                }
                CONFIRM -> {
                    val wallet = store.state.authedAppState.walletAppState.staticData?.wallet
                    if (selectedCharity != null && selectedAmount != null && wallet != null) {
                        // Both amounts use the withdraw balance's locale. For example, a balance
                        // of 50.00 and a selected amount of 20.00 display as 20.00 selected and
                        // 30.00 remaining.
                        DonateStep.ConfirmationStep(
                            selectedCharity = selectedCharity!!,
                            selectedAmountToDisplay = CurrencyFormatter.formatAmount(
                                selectedAmount!!,
                                wallet.withdrawBalance.locale
                            ),
                            remainingAmountToDisplay = CurrencyFormatter.formatAmount(
                                wallet.withdrawBalance.moneyAmount.subtract(selectedAmount),
                                wallet.withdrawBalance.locale
                            )
                        )
                    } else {
                        null
                    }
                }
                // LOADING and COMPLETED share one step type, which is told apart only by the
                // completed flag.
                LOADING -> {
                    DonateStep.LoadingStep(false)
                }
                COMPLETED -> {
                    DonateStep.LoadingStep(true)
                }
                else -> {
                    null
                }
            }
        }
        stepToUpdate?.let { stepLiveData.update(it) }
        val error = store.state.authedAppState.walletAppState.donateAppState.error
        error?.let { errorLiveData.update(it) }
        // The balance display is published whatever the flow status, whenever the wallet is
        // loaded.
        val availablePayableAmount =
            store.state.authedAppState.walletAppState.staticData?.wallet?.withdrawBalance?.display
        availablePayableAmount?.let { amountLiveData.update(it) }
        val continuationUrl = store.state.authedAppState.walletAppState.donateAppState.continuationUrl
        continuationUrl?.let { continuationUrlLiveData.update(continuationUrl) }
    }

    fun finishFlow() {
        store.dispatch(DonateActions.FlowFinished)
    }

    fun onKeyboardDismissed() {
        // The keyboard being dismissed returns to charity selection only while choosing an amount;
        // at any other status it does nothing.
        if (store.state.authedAppState.walletAppState.donateAppState.flowStatus == SELECT_AMOUNT) {
            changeCharity()
        }
    }

    fun changeCharity() {
        store.dispatch(DonateActions.ShowCharitySelection)
    }

    fun changeAmount() {
        store.dispatch(DonateActions.ShowAmountSelection)
    }

    fun resume() {
        // While still LOADING with a pending continuation URL, the step is cleared on the spot
        // with setValue rather than through update, so this must run on the main thread.
        if (store.state.authedAppState.walletAppState.donateAppState.flowStatus == LOADING && store.state.authedAppState.walletAppState.donateAppState.continuationUrl != null) {
            stepLiveData.value = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the store subscription so that the store stops notifying this ViewModel once it
        // is cleared.
        subscription.unsubscribe()
    }
}
