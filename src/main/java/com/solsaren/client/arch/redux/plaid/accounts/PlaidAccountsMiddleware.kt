/*
 * Turns Plaid account actions into network calls and feeds the results back into the store as new
 * actions. A refresh trigger or a successful institution link starts the financial info query. A
 * link action calls the link endpoint, and its success dispatches
 * LinkPlaidInstitutionSuccessAction, which loops back here into a fresh query. Errors from either
 * call become PlaidAccountsResponseErrorAction.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import androidx.annotation.VisibleForTesting

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.PlaidEnvironmentType
import com.solsaren.client.network.NetworkAPI

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.android.schedulers.AndroidSchedulers

class PlaidAccountsMiddleware(val networkAPI: NetworkAPI) : Middleware<AppState> {
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        when (action) {
            is PlaidAccountsTriggerRefreshAction,
            is LinkPlaidInstitutionSuccessAction -> updateAuthedFinancialInfoQuery(store)
            is LinkPlaidInstitutionAction -> linkPlaidInstitution(action.plaidInstitutionToken, action.plaidEnvironmentType, action.plaidLink, store)
        }
        // Every action, handled or not, goes on to the next dispatcher right after its request
        // starts; results come back later as separate dispatches on the main thread.
        return next?.dispatch(action)
    }

    @VisibleForTesting
    fun updateAuthedFinancialInfoQuery(store: Store<AppState>?) {
        networkAPI.getAuthedFinancialInfoQuery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    store?.dispatch(PlaidAccountsResponseSuccessAction(it))
                }, {
                    store?.dispatch(PlaidAccountsResponseErrorAction(it))
                })
    }

    @VisibleForTesting
    fun linkPlaidInstitution(token: String, environmentType: PlaidEnvironmentType, plaidLink: String, store: Store<AppState>?) {
        networkAPI.linkPlaidFinancialInstitution(token, environmentType, plaidLink)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Carries the token that was sent, since the response body is not used.
                    store?.dispatch(LinkPlaidInstitutionSuccessAction(token))
                }, {
                    store?.dispatch(PlaidAccountsResponseErrorAction(it))
                })
    }

}
