/*
 * Bridges the offer detail screen to the redux store. It subscribes when constructed, copies the
 * share text, loading flag and error into LiveData on every state change, and dispatches the share
 * actions.
 */
package com.solsaren.client.ui.main.offers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.offers.OffersActions
import com.solsaren.client.extensions.update
import com.solsaren.client.model.CardLinkedOffer
import javax.inject.Inject
import redux.api.Store

class OffersDetailViewModel @Inject constructor(
        application: Application,
        val store: Store<AppState>
): AndroidViewModel(application), Store.Subscriber {

    var loadingLiveData = MutableLiveData<Boolean>()
    var shareTextLiveData = MutableLiveData<String>()
    var errorLiveData = MutableLiveData<Throwable>()
    /**
     * Subscribing in the initializer starts updates as soon as the view model exists. The
     * subscription must be released in onCleared, or the store keeps calling back into a cleared
     * view model.
     */
    val subscription: Store.Subscription = store.subscribe(this)

    /**
     * All three values come from the same detail slice of the state.
     */
    override fun onStateChanged() {
        shareTextLiveData.update(store.state.authedAppState.offersAppState.offersDetailAppState.shareText)
        loadingLiveData.update(store.state.authedAppState.offersAppState.offersDetailAppState.isLoading)
        errorLiveData.update(store.state.authedAppState.offersAppState.offersDetailAppState.throwable)
    }

    fun shareClicked(offer: CardLinkedOffer) {
        store.dispatch(OffersActions.ShareClicked(offer))
    }

    /**
     * Tells the store that the share text was consumed, so the screen reacts to it only once.
     */
    fun shareHasBeenShown() {
        store.dispatch(OffersActions.ShareShown)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
