/*
 * Reacts to UpdateLinkFlowAction and decides whether card linking uses the normal flow or the
 * Plaid flow. If feature state explicitly disables Plaid, or disables travel checkout for a TRAVEL
 * context, it dispatches a NORMAL result at once. Otherwise it marks loading and zips three
 * lookups: environment, bonus and account info, each taken from store state when cached. Success
 * dispatches a PLAID result carrying the gathered info on the main thread. Bonus and account
 * errors become null, so only an environment failure reaches the NORMAL-plus-analytics error
 * branch.
 */
package com.solsaren.client.arch.redux.plaid.flow

import com.solsaren.client.analytics.PlaidAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.AuthedFinancialInfoResponse
import com.solsaren.client.model.CardLinkBonus
import com.solsaren.client.model.CardLinkContext
import com.solsaren.client.model.PlaidEnvironment
import com.solsaren.client.model.PlaidEnvironmentType
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.network.apollo.mappers.PlaidEnvironmentTypeMapper
import com.solsaren.client.ui.main.plaid.flow.PlaidInitializationInfo
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlow
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3

class PlaidLinkFlowMiddleware(
    private val plaidEnvironmentType: PlaidEnvironmentType,
    private val networkAPI: NetworkAPI,
    private val plaidAnalyticsService: PlaidAnalyticsService
) : Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // Forwarding first lets reducers run before the lookup starts, so the flow is already
        // UNDECIDED and loading; the type check is on whatever the downstream chain returned.
        val dispatchedAction = next?.dispatch(action)

        if (dispatchedAction is UpdateLinkFlowAction)
            updateLinkFlow(store, dispatchedAction.cardLinkContext)

        return dispatchedAction
    }

    fun updateLinkFlow(store: Store<AppState>?, cardLinkContext: CardLinkContext) {
        // Missing feature state falls through to the Plaid lookup; only explicit disables force the normal flow
        if (store?.state?.authedAppState?.featuresAppState?.plaid == false
            || (store?.state?.authedAppState?.featuresAppState?.plaidTravelCheckout == false
                    && cardLinkContext == CardLinkContext.TRAVEL)) {

            // Null info also clears any cached environment, bonus and account response, because
            // UpdateLinkFlowResultAction's reducer writes every field from it.
            store?.dispatch(UpdateLinkFlowResultAction(PlaidLinkFlow.NORMAL, null))
        } else {
            store?.dispatch(ShowLoadingAction())
            // zip emits once, only after all three Singles succeed, and combines them into one
            // PlaidInitializationInfo.
            Single.zip(
                getPlaidEnvironment(store), getCardLinkBonus(), hasUnlinkedPlaidAccounts(store),
                Func3<PlaidEnvironment, CardLinkBonus?, AuthedFinancialInfoResponse?,
                        PlaidInitializationInfo> { environment, offers, authedFinancialInfoResponse ->
                    PlaidInitializationInfo(
                        environment, offers, authedFinancialInfoResponse
                    )
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { info ->
                        store?.dispatch(UpdateLinkFlowResultAction(PlaidLinkFlow.PLAID, info))
                    },
                    {
                        // Reached when any zipped Single errors; in practice that is the
                        // environment lookup, since the other two map errors to null.
                        store?.dispatch(UpdateLinkFlowResultAction(PlaidLinkFlow.NORMAL, null))
                        plaidAnalyticsService.transactionsPlaidVariantFlowFailure()
                    })
        }
    }

    /**
     * A cached environment skips the network; otherwise it is fetched and mapped using the
     * configured environment type, and it is only stored later by the PLAID result reducer.
     */
    private fun getPlaidEnvironment(store: Store<AppState>?): Single<PlaidEnvironment> {
        val cachedPlaidEnvironment =
            store?.state?.authedAppState?.plaidLinkFlowAppState?.plaidEnvironment
        return if (cachedPlaidEnvironment != null) {
            Single.just(cachedPlaidEnvironment)
        } else {
            networkAPI.appConfiguration().map {
                PlaidEnvironmentTypeMapper.extract(
                    it.appConfiguration.plaidConfigurations,
                    plaidEnvironmentType
                )
            }
        }
    }

    /**
     * Errors become null, so a failed bonus request never blocks the Plaid flow.
     */
    private fun getCardLinkBonus(): Single<CardLinkBonus?> =
        networkAPI.getCardLinkBonus().onErrorReturn { null }

    /**
     * Like the bonus lookup, a failed query yields null instead of failing the zip; a cached
     * response is reused as is.
     */
    private fun hasUnlinkedPlaidAccounts(store: Store<AppState>?): Single<AuthedFinancialInfoResponse?> {
        val cachedPlaidResponse =
            store?.state?.authedAppState?.plaidAccountsAppState?.response
        return if (cachedPlaidResponse != null) {
            Single.just(cachedPlaidResponse)
        } else
            networkAPI.getAuthedFinancialInfoQuery()
                .onErrorReturn { null }

    }
}
