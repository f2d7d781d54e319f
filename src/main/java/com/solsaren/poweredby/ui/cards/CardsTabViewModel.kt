/*
 * Mirrors the accounts part of the redux store's state into LiveData for the cards tab, and turns
 * tab actions into store dispatches. It subscribes on construction and unsubscribes in onCleared.
 * Each new state goes through the translator and, when accounts state exists, updates the cards,
 * loading flags and errors. load pushes the current state at once instead of waiting for the next
 * change.
 */
package com.solsaren.poweredby.ui.cards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.model.Card
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.CardsAction
import dosh.core.redux.appstate.BaseAppState
import com.solsaren.client.arch.redux.accounts.LoadingType
import redux.Store
import redux.StoreSubscriber

class CardsTabViewModel(
  application: Application,
  private val store: Store<out BaseAppState>,
  private val cardsTabTranslator: CardsTabTranslator
) :
  AndroidViewModel(application), StoreSubscriber<BaseAppState> {

  val cards = MutableLiveData<List<Card>>()

  val fullScreenLoading = MutableLiveData<Boolean>()
  val dotsLoading = MutableLiveData<Boolean>()
  val pullToRefreshLoading = MutableLiveData<Boolean>()
  val fullScreenError = MutableLiveData<Throwable>()
  val delinkModalError = MutableLiveData<Throwable>()
  val setCardNameModalError = MutableLiveData<Throwable>()

  init {
    store.subscribe(this)
  }

  fun load() {
    newState(store.state)
  }

  /**
   * When the translator returns null, no LiveData is updated and each keeps its last value.
   */
  override fun newState(state: BaseAppState) {

    val accountsAppState = cardsTabTranslator.getAccountsAppState(state)

    accountsAppState?.let { otc ->
      cards.update(otc.cards)
      // Full screen loading
      fullScreenLoading.update(otc.delink.loading)

      // small dot loading
      val isLoading = otc.accountsLoading.isLoading
      // Only the indicator that matches the loading type receives isLoading: FETCH drives the dots
      // and REFRESH drives pull-to-refresh. The other indicator keeps its value.
      when (otc.accountsLoading.type) {
        LoadingType.FETCH -> {
          dotsLoading.update(isLoading)
        }
        LoadingType.REFRESH -> {
          pullToRefreshLoading.update(isLoading)
        }
      }

      // Load error
      fullScreenError.update(otc.accountsError)

      //Modal UI
      delinkModalError.update(otc.delink.error)
      setCardNameModalError.update(otc.setCardName.error)
    }
  }

  fun delinkCard(card: Card) {
    store.dispatch(CardsAction.DeLink.Load(card))
  }

  fun editNickname(card: Card, cardName: String) {
    store.dispatch(CardsAction.SetCardName.Set(card, cardName))
  }

  override fun onCleared() {
    super.onCleared()
    // Stops the store from calling newState on a cleared ViewModel.
    store.unsubscribe(this)
  }

  fun retry() {
    // Dispatches the same load action whether this is a first fetch or a retry after a full-screen
    // error.
    store.dispatch(AccountsAndCardsAction.Load)
  }

  fun pullToRefresh() {
    store.dispatch(AccountsAndCardsAction.Refresh)
  }

  fun errorModalHandled() {
    store.dispatch(CardsAction.ErrorHandled)
  }
}
