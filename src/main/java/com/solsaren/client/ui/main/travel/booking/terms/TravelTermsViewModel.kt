/*
 * Subscribes to the store and requests policies and agreements as soon as it is created. On each
 * state change it copies the travel terms text and the unauthenticated loading flag into LiveData
 * for the terms screen.
 */
package com.solsaren.client.ui.main.travel.booking.terms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.policiesandagreements.PoliciesAndAgreementsActions
import com.solsaren.client.extensions.update
import redux.api.Store
import javax.inject.Inject

class TravelTermsViewModel @Inject constructor(private val store: Store<AppState>,
                                               application: Application) : AndroidViewModel(application), Store.Subscriber {

  private val subscription: Store.Subscription
  val terms = MutableLiveData<String>()
  val loading = MutableLiveData<Boolean>()

  init {
    subscription = store.subscribe(this)
    // Subscribing before dispatching means the state changes caused by the fetch reach
    // onStateChanged.
    store.dispatch(PoliciesAndAgreementsActions.Fetch)
  }

  override fun onStateChanged() {
    val policies = store.getState()
        .unAuthenticatedAppState
        .policies
    // Policies can be null, for example before the fetch completes, and then terms receives null,
    // which the fragment skips.
    terms.update(policies?.travel)
    loading.update(store.getState().unAuthenticatedAppState.isLoading)
  }

  override fun onCleared() {
    super.onCleared()
    subscription.unsubscribe()
  }
}
