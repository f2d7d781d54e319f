/*
 * Lets the error dialog report a bad image URL by dispatching ImageLoadErrorAction to the Redux
 * store. It subscribes at construction, ignores state changes and unsubscribes when cleared.
 */
package com.solsaren.client.ui.common.modals

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.core.AppState
import javax.inject.Inject
import redux.api.Store

class ErrorModalViewModel @Inject constructor(val store: Store<AppState>,
                                              application: Application) : AndroidViewModel(application), Store.Subscriber {
    /**
     * Subscribes during construction; onCleared ends the subscription.
     */
    private val subscription: Store.Subscription = store.subscribe(this)
    override fun onStateChanged() {
    }

    fun onImageURLInvalid(url: String, error: String?) {
        store.dispatch(AccountsAction.ImageLoadErrorAction(url, error))
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

}
