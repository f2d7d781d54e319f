/*
 * Bridges the redux store to a one-shot LiveData of toasts. It subscribes on creation and
 * unsubscribes in onCleared. Each new state publishes the first toast message, or null.
 * onToastShown dispatches ToastDisplayed back to the store.
 */
package com.solsaren.poweredby.ui.toast

import androidx.lifecycle.ViewModel
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import dosh.core.arch.redux.translator.ToastTranslator
import dosh.core.model.Toast
import dosh.core.redux.action.ToastAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store
import redux.StoreSubscriber

class ToastViewModel(private val store: Store<out BaseAppState>, private val toastTranslator: ToastTranslator) : ViewModel(), StoreSubscriber<BaseAppState> {

    val toastLiveData = SingleLiveEvent<Toast>()

    init {
        store.subscribe(this)
    }

    override fun newState(state: BaseAppState) {
        val error = toastTranslator.getErrorAppState(state)

        // Only the first pending toast message is published
        toastLiveData.value = error?.toastMessages?.firstOrNull()
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun onToastShown() {
        store.dispatch(ToastAction.ToastDisplayed)
    }
}
