/*
 * Subscribes to the Redux store and asks it to fetch policies as soon as it is created. On each
 * state change it copies the terms and privacy text from the unauthenticated state into
 * policyLiveData, and the loading flag into loadingLiveData. The subscription is released when the
 * ViewModel is cleared.
 */
package com.solsaren.client.ui.main.policiesandagreements

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.policiesandagreements.PoliciesAndAgreementsActions
import com.solsaren.client.extensions.update
import javax.inject.Inject
import redux.api.Store

class PoliciesAndAgreementsViewModel @Inject constructor(application: Application, private val store: Store<AppState>) :
        AndroidViewModel(application), Store.Subscriber {

    private val subscription: Store.Subscription
    val policyLiveData: MutableLiveData<PoliciesAndAgreementUIModel> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        subscription = store.subscribe(this)
        // Subscribing first means the state changes caused by Fetch reach onStateChanged.
        store.dispatch(PoliciesAndAgreementsActions.Fetch)
    }

    override fun onStateChanged() {
        val policies = store.state.unAuthenticatedAppState.policies
        // When policies is null, both fields of the model are null.
        policyLiveData.update(PoliciesAndAgreementUIModel(policies?.terms, policies?.privacy))
        loadingLiveData.update(store.state.unAuthenticatedAppState.isLoading)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    data class PoliciesAndAgreementUIModel(val termsHtml: String?, val privacyHtml: String?)

}
