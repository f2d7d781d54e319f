/*
 * Turns the store's donate state into LiveData for the donation screens and turns user actions
 * into store dispatches. On each store change newState maps the flow status to a CharityStep and
 * passes on the error, balance and continuation URL whenever each is present. The public methods
 * other than clearLoadingState only dispatch DonateAction values and do not touch LiveData.
 * Subscription starts in init, right before the donation is reset, and ends in onCleared.
 */
package app.donate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deeplink2.CurrencyFormatter
import app.donate.action.DonateAction
import dosh.core.Constants
import dosh.core.extensions.update
import dosh.core.model.Charity
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.wallet.FlowStatus
import dosh.core.utils.NullableMutableLiveData
import dosh.core.utils.noOp
import redux.Store
import redux.StoreSubscriber
import java.math.BigDecimal

class DonateViewModel(
    private val store: Store<AppState>
) : ViewModel(), StoreSubscriber<AppState> {

    /**
     * Nullable so clearLoadingState can blank it; newState only ever sets non-null steps.
     */
    val stepLiveData = NullableMutableLiveData<CharityStep>()
    val errorLiveData = MutableLiveData<Throwable>()
    val balanceLiveData = MutableLiveData<String>()
    val continuationUrlLiveData = MutableLiveData<String>()

    init {
        // Subscribing before the reset lets newState see the state that the reset dispatch
        // produces.
        store.subscribe(this)
        store.dispatch(DonateAction.ResetDonation)
    }

    /**
     * Reads the store's own current state rather than the state argument; the with receiver is the
     * authed app state.
     */
    override fun newState(state: AppState) = with(store.state.authedAppState) {
        val donateAppState = this.walletAppState.donateAppState
        val step: CharityStep? = when (donateAppState.flowStatus) {
            FlowStatus.SELECT_DESTINATION -> {
                // Short search criteria show the featured charities instead of search results
                val featured = donateAppState.searchCriteria.length < Constants.Donate.MIN_SEARCH_LENGTH
                val loading =
                    if (featured) donateAppState.loadingFeaturedCharities else donateAppState.loadingFilteredCharities
                // The loading flag and the list both come from the source featured selected, so
                // they always describe the same list.
                val charities = if (featured) donateAppState.featuredCharities else donateAppState.filteredCharities
                CharityStep.SelectCharityStep(featured, loading, charities)
            }
            FlowStatus.SELECT_AMOUNT -> {
                val selectedCharity = donateAppState.selectedCharity
                val wallet = this.walletAppState.staticData?.wallet
                when {
                    // If the charity or the wallet is missing, the step is null and the previously
                    // shown step stays.
                    selectedCharity != null && wallet != null -> {
                        CharityStep.SelectAmountStep(selectedCharity, wallet)
                    }
                    else -> null
                }
            }
            FlowStatus.CONFIRM -> {
                val selectedCharity = donateAppState.selectedCharity
                val selectedAmount = donateAppState.selectedAmount
                val wallet = this.walletAppState.staticData?.wallet
                when {
                    selectedCharity != null && selectedAmount != null && wallet != null -> {
                        val selectedAmountToDisplay = CurrencyFormatter.formatAmount(selectedAmount, wallet.withdrawBalance.locale)
                        // For example a balance of 50.00 and a selected 20 leave 30.00; an amount
                        // above the balance leaves a negative value.
                        val remainingAmount = wallet.withdrawBalance.moneyAmount.subtract(selectedAmount)
                        val remainingAmountToDisplay = CurrencyFormatter.formatAmount(remainingAmount, wallet.withdrawBalance.locale)
                        CharityStep.CharityConfirmationStep(selectedCharity, selectedAmountToDisplay, remainingAmountToDisplay)
                    }
                    else -> null
                }
            }
            FlowStatus.LOADING -> CharityStep.CharityLoadingStep(false)
            FlowStatus.COMPLETED -> CharityStep.CharityLoadingStep(true)
            else -> {
                // Any other status produces no step.
                noOp()
                null
            }
        }

        if (step != null) {
            stepLiveData.update(step)
        }

        // The error is passed on after each state change for as long as the state holds it;
        // onErrorHandled dispatches ClearError.
        val error = this.walletAppState.donateAppState.error
        if (error != null) {
            errorLiveData.update(error)
        }

        val balance = this.walletAppState.staticData?.wallet?.withdrawBalance
        if (balance != null) {
            balanceLiveData.update(balance.display)
        }

        val continuationUrl = this.walletAppState.donateAppState.continuationUrl
        if (continuationUrl != null) {
            continuationUrlLiveData.update(continuationUrl)
        }

        // Gives the with block, and so newState, a Unit result.
        Unit
    }

    fun onAmountStepResumed() {
        // Only while the amount step is the current status does resuming it send the flow back to
        // destination selection.
        if (this.store.state.authedAppState.walletAppState.donateAppState.flowStatus == FlowStatus.SELECT_AMOUNT) {
            showDestinations()
        }
    }

    fun clearLoadingState() {
        val donateAppState = this.store.state.authedAppState.walletAppState.donateAppState
        // Blanks the step only once loading has produced a continuation URL.
        if (donateAppState.flowStatus == FlowStatus.LOADING && donateAppState.continuationUrl != null) {
            stepLiveData.value = null
        }
    }

    fun showDestinations() {
        store.dispatch(DonateAction.ShowSelectDestination)
    }

    fun showAmounts() {
        store.dispatch(DonateAction.ShowSelectAmount)
    }

    fun showConfirmation() {
        // Confirming moves the flow to loading; no separate confirm action is dispatched here.
        store.dispatch(DonateAction.ShowLoading)
    }

    fun showAccounts() {
        store.dispatch(DonateAction.ResetFlow)
    }

    fun searchCharities(criteria: String) {
        store.dispatch(DonateAction.SearchCriteriaChanged(criteria))
    }

    fun selectAmount(amount: BigDecimal) {
        store.dispatch(DonateAction.SelectAmount(amount))
    }

    fun selectCharity(charity: Charity) {
        store.dispatch(DonateAction.SelectCharity(charity))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the store from calling newState on a cleared model.
        store.unsubscribe(this)
    }

    fun onErrorHandled() {
        store.dispatch(DonateAction.ClearError)
    }
}
