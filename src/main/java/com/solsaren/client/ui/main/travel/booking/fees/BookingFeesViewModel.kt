/*
 * Exposes the booking's resort fee text from the Redux store as LiveData, refreshed on every store
 * change. It dispatches an analytics action when the fee details are opened, and the store
 * subscription is dropped in onCleared.
 */
package com.solsaren.client.ui.main.travel.booking.fees

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.extensions.update
import javax.inject.Inject
import redux.api.Store

class BookingFeesViewModel @Inject constructor(private val store: Store<AppState>,
                                               application: Application
) : AndroidViewModel(application), Store.Subscriber {

    private val subscription = store.subscribe(this)

    val fees = MutableLiveData<String?>()

    /**
     * This block sits after fees so the current fee text is published at once instead of after the
     * next store change.
     */
    init {
        onStateChanged()
    }

    fun onResortFeesOpened(){
        store.dispatch(TravelAnalyticsAction.ResortFeesOpenedAction)
    }

    override fun onStateChanged() {
        fees.update(store.state.authedAppState.travelAppState.bookingAppState.resortFeeText)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
