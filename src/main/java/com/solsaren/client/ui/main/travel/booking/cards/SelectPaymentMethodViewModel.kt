/*
 * Keeps a list of selectable payment cards in step with the shared app store and sends card
 * choices back to it. The view model subscribes when built, rebuilds the list from the accounts
 * and booking states on each state change, and unsubscribes when cleared. Selecting a card or
 * tapping add only dispatches an action; the list changes once the store reports the new state.
 */
package com.solsaren.client.ui.main.travel.booking.cards

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.accounts.AccountsAppState
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.travel.TravelBookingAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.AccountsAndCardsResponse
import javax.inject.Inject
import redux.api.Store

class SelectPaymentMethodViewModel
@Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), Store.Subscriber {

    val uiModel = MutableLiveData<List<SelectPaymentMethodCardUIModel>>()

    // Declared before the init block, so the subscription is registered before the first build of
    // the list.
    private val subscription = store.subscribe(this)

    init {
        onStateChanged()
    }

    override fun onStateChanged() {
        uiModel.update(mapToUIModel(store.state.authedAppState.accountsAppState, store.state.authedAppState.travelAppState.bookingAppState))
    }

    fun selectCard(card: AccountsAndCardsResponse.Card) {
        store.dispatch(TravelBookingAction.SelectCard(card))
    }

    fun addCardClicked() {
        store.dispatch(TravelAnalyticsAction.AddCardAction)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    @VisibleForTesting
    fun mapToUIModel(accountsAppState: AccountsAppState, bookingAppState: TravelBookingAppState): List<SelectPaymentMethodCardUIModel> {
        val models = mutableListOf<SelectPaymentMethodCardUIModel>()
        // Null cards give an empty list; with cards A and B where B is selected, the result is A
        // unselected, then B selected.
        accountsAppState.cards?.forEach { card ->
            models.add(SelectPaymentMethodCardUIModel(card, card == bookingAppState.selectedCard))
        }
        return models
    }
}
