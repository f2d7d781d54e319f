/*
 * Bridges the app's redux store to the cards tab as LiveData. The view model subscribes when it is
 * constructed. On each store notification it copies the accounts slice into separate LiveData for
 * cards, loading indicators and errors. User actions only dispatch store actions, and their
 * results come back through that same notification path until onCleared unsubscribes.
 */
package com.solsaren.client.ui.main.accounts.cards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.accounts.AccountsAndCardsAction
import com.solsaren.client.arch.redux.accounts.CardsAction
import com.solsaren.client.arch.redux.accounts.LoadingType
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.AccountsAndCardsResponse.Card
import javax.inject.Inject
import redux.api.Store

class CardsTabViewModel @Inject constructor(
    application: Application,
    private val store: Store<AppState>) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Subscribed during construction, so notifications can arrive before load is called. The
     * subscription is kept so onCleared can end it.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val cards = MutableLiveData<List<Card>>()
    val fullScreenLoading = MutableLiveData<Boolean>()
    val dotsLoading = MutableLiveData<Boolean>()
    val pullToRefreshLoading = MutableLiveData<Boolean>()
    val fullScreenError = MutableLiveData<Throwable>()
    val modalError = MutableLiveData<Throwable>()

    /**
     * Pushes the current state right away, so a newly attached view gets values without waiting
     * for the next dispatch.
     */
    fun load() {
        onStateChanged() // publish the current store state
    }

    fun delinkCard(card: Card) {
        store.dispatch(CardsAction.DeLink.Load(card))
    }

    /**
     * Dispatched once the view has shown the delink error, so the store can mark that error as
     * handled.
     */
    fun errorModalManaged() {
        store.dispatch(CardsAction.DeLink.Managed)
    }

    fun pullToRefresh() {
        store.dispatch(AccountsAndCardsAction.Refresh)
    }

    /**
     * Dispatches Load rather than Refresh. onStateChanged shows the dots only for a FETCH loading
     * type and the pull-to-refresh spinner only for REFRESH.
     */
    fun retry() {
        store.dispatch(AccountsAndCardsAction.Load)
    }

    override fun onStateChanged() {
        val state = store.state.authedAppState.accountsAppState

        cards.update(state.cards)
        // Delinking a card blocks the whole screen, while account loading uses the lighter
        // indicators below.
        fullScreenLoading.update(state.delink.loading)

        val dots = state.accountsLoading.isLoading
        // The single isLoading flag goes to whichever indicator matches the type. For example,
        // type REFRESH with isLoading true sets pullToRefreshLoading to true and leaves
        // dotsLoading as it was. Any other type updates neither.
        when (state.accountsLoading.type) {
            LoadingType.FETCH -> dotsLoading.update(dots)
            LoadingType.REFRESH -> pullToRefreshLoading.update(dots)
            else -> { } // no-op
        }

        // Account load errors fill the screen, while delink errors appear as a modal. Both are
        // read again on every notification.
        fullScreenError.update(state.accountsError)
        modalError.update(state.delink.error)
    }

    override fun onCleared() {
        super.onCleared()

        // Without this, the store would keep calling a cleared view model and holding a reference
        // to it.
        subscription.unsubscribe()
    }
}
