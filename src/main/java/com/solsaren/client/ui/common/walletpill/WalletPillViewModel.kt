/*
 * Maps the wallet slice of the Redux AppState into WalletPillUIModel and publishes it through
 * LiveData. It subscribes to the store when constructed and unsubscribes in onCleared.
 */
package com.solsaren.client.ui.common.walletpill

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.wallet.WalletAppState
import com.solsaren.client.extensions.update

import javax.inject.Inject

import redux.api.Store

class WalletPillViewModel @Inject constructor(
    private val store: Store<AppState>
) : ViewModel(), Store.Subscriber {

    val uiModelLiveData = MutableLiveData<WalletPillUIModel>()
    private val subscription: Store.Subscription = store.subscribe(this)

    init {
        // Publishes the current state right away, so observers get a value before any store
        // change.
        onStateChanged()
    }

    override fun onStateChanged() {
        uiModelLiveData.update(mapToUIModel(store.getState().authedAppState.walletAppState))
    }

    @VisibleForTesting
    fun mapToUIModel(state: WalletAppState) = WalletPillUIModel(
        amount=state.staticData?.wallet?.totalBalance?.display ?: "",
        loading=state.itemsLoading,
        error=state.error
    )

    override fun onCleared() {
        super.onCleared()
        // Ends the store subscription taken at construction, so the store stops calling this
        // ViewModel.
        subscription.unsubscribe()
    }

}
