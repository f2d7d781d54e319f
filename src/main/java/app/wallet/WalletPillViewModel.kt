/*
 * Keeps the wallet pill's LiveData following the store. The wallet slice is mapped right after
 * subscribing and again on each new state, and the subscription is dropped when the view model is
 * cleared.
 */
package app.wallet

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.wallet.WalletAppState
import redux.Store
import redux.StoreSubscriber

class WalletPillViewModel(private val store: Store<AppState>) : ViewModel(), StoreSubscriber<AppState> {

    val uiModelLiveData = MutableLiveData<WalletPillUIModel>()

    init {
        store.subscribe(this)
        // Mapping the current state immediately gives the pill a value before the first change
        // arrives.
        this.newState(state = store.state)
    }

    @VisibleForTesting
    internal fun mapToUiModel(state: WalletAppState) = WalletPillUIModel(
        amount = state.balance?.display ?: "",
        loading = state.itemsLoading,
        error = state.error
    )

    override fun newState(state: AppState) {
        uiModelLiveData.update(mapToUiModel(store.state.authedAppState.walletAppState))
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
