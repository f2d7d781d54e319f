/*
 * Mirrors the booking policy text from the Redux store into LiveData for a screen and reports an
 * analytics action when the policy is opened.
 */
package com.solsaren.client.ui.main.travel.booking.policy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.extensions.update
import redux.api.Store
import javax.inject.Inject

class BookingPolicyViewModel @Inject constructor(
  private val store: Store<AppState>,
  application: Application
) : AndroidViewModel(application), Store.Subscriber {

  private val subscription: Store.Subscription
  val policy = MutableLiveData<String>()

  init {
    subscription = store.subscribe(this)
    // Seeds policy from the current state, so it holds text before any further state change
    // reaches onStateChanged.
    onStateChanged()
  }

  fun onBookingPolicyOpened() {
    store.dispatch(TravelAnalyticsAction.BookingPolicyOpenedAction)
  }

  override fun onStateChanged() {
    policy.update(store.state.authedAppState.travelAppState.bookingAppState.policyText)
  }

  override fun onCleared() {
    super.onCleared()
    // Unsubscribing stops the store from calling back into a ViewModel that is being discarded.
    subscription.unsubscribe()
  }
}
