/*
 * Middleware that reacts to the Fetch action by requesting policies over the network. It
 * dispatches Success with the result, or Failure with placeholder policies built from a localized
 * error string. The action is passed down the chain first, so the reducer has already set the
 * loading flag before the request starts. Replies are handled on the Android main thread.
 */
package com.solsaren.client.arch.redux.policiesandagreements

import android.app.Application

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.Policies
import com.solsaren.client.network.NetworkAPI

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.android.schedulers.AndroidSchedulers

class PoliciesAndAgreementsMiddleware(val networkAPI: NetworkAPI, val application: Application): Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // Forwarding first lets reducers see Fetch before any reply can arrive; the forwarded
        // result is returned unchanged for every action.
        val nextAction = next?.dispatch(action)
        when (action) {
            is PoliciesAndAgreementsActions.Fetch -> {
                networkAPI.getPolicies()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { policies -> store?.dispatch(PoliciesAndAgreementsActions.Success(policies)) },
                        {

                            val errorText = application.getString(R.string.network_error)

                            // The error message stands in for every policy text
                            val policies = Policies(
                                errorText,
                                errorText,
                                errorText
                            )

                            store?.dispatch(PoliciesAndAgreementsActions.Failure(policies))
                        }
                    )
            }
        }
        return nextAction
    }
}
