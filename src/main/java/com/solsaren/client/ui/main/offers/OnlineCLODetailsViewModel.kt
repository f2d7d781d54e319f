/*
 * Connects a Redux store of app state to LiveData for an online offer details screen. Public
 * methods dispatch request or error actions, and each state change copies the offer details and
 * error from the store into two LiveData fields. The view model subscribes when it is built and
 * unsubscribes in onCleared.
 */
package com.solsaren.client.ui.main.offers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.offers.OffersActions
import com.solsaren.client.extensions.update
import com.solsaren.client.model.OnlineOfferDetails
import javax.inject.Inject
import redux.api.Store

class OnlineCLODetailsViewModel @Inject constructor(application: Application, val store: Store<AppState>) : AndroidViewModel(application), Store.Subscriber {
    val subscription: Store.Subscription = store.subscribe(this)

    val offerDetailLiveData: MutableLiveData<OnlineOfferDetails> = MutableLiveData()

    val offerDetailErrorLiveData: MutableLiveData<Throwable?> = MutableLiveData()

    fun getOnlineOfferDetails(offerId: String) {
        // The result comes back through onStateChanged, not as a return value.
        store.dispatch(OffersActions.OnlineOfferDetailsRequest(offerId))
    }

    fun receivedMalformedUrl(offer: OnlineOfferDetails) {
        store.dispatch(OffersActions.MalformedOffersShoppingUrlError(offer))
    }

    override fun onStateChanged() {
        with(store.state.authedAppState.offersAppState) {
            offerDetailLiveData.update(offersOnlineDetailAppState.onlineOfferDetails)
            offerDetailErrorLiveData.update(offersOnlineDetailAppState.onlineOfferError)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the store from calling onStateChanged on this cleared view model.
        subscription.unsubscribe()
    }
}
