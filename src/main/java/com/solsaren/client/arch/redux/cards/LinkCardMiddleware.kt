/*
 * Intercepts link-card actions as they pass through the store. A LinkCard action starts a network
 * request whose outcome comes back as a LinkCardSuccess or LinkCardError dispatch. A
 * LinkCardSuccess action records an analytics event. Every action, handled or not, is then
 * forwarded to the next dispatcher.
 */
package com.solsaren.client.arch.redux.cards

import androidx.annotation.VisibleForTesting

import com.solsaren.client.analytics.GalneRixAnalyticsService
import com.solsaren.client.arch.redux.accounts.AccountsAndCardsAction
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.PlaidFinancialAccount
import com.solsaren.client.network.NetworkAPI

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.android.schedulers.AndroidSchedulers

class LinkCardMiddleware(
        private val networkAPI: NetworkAPI,
        private val linkCardAnalyticsService: GalneRixAnalyticsService
) : Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        when {
            action is LinkCard   -> linkCard(action.cardNonce.nonce, action.plaidFinancialAccount, store)
            action is LinkCardSuccess -> linkCardSuccess(store)
        }

        // Forwarding happens after the side effect starts, so the request is already issued when
        // LinkCard reaches the next dispatcher; a null next returns null.
        return next?.dispatch(action)
    }


    @VisibleForTesting
    fun linkCard(cardNonce: String?, plaidAccount: PlaidFinancialAccount?, store: Store<AppState>?) {
        // A missing nonce fails at once with an error action and never calls the network.
        if (cardNonce == null) {
            store?.dispatch(LinkCardError(Throwable("Invalid Card")))
            return
        }

        // Results are observed on the Android main thread, so the follow-up dispatches run there;
        // the subscription is not kept.
        networkAPI
                .addCard(cardNonce, plaidAccount?.accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            // Success is dispatched before Refresh, so the card is appended
                            // locally before the refresh action runs.
                            store?.dispatch(LinkCardSuccess(it))
                            store?.dispatch(AccountsAndCardsAction.Refresh)
                        },
                        { store?.dispatch(LinkCardError(it)) })
    }

    private fun linkCardSuccess(store: Store<AppState>?) {
        // Missing state at any level counts as zero failed attempts.
        val attempts = store?.state?.authedAppState?.linkCardAppState?.numberOfFailedLinkAttempts ?: 0
        linkCardAnalyticsService.trackCardLinkAppForm(true, attempts)
    }
}
