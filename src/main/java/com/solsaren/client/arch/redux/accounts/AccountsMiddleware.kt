/*
 * Redux middleware that turns account and card actions into network calls and reports each outcome
 * back to the store as a Success or Failure action. Every request's result is observed on the
 * injected main scheduler, so the follow-up dispatches happen there. Several success paths also
 * dispatch a refresh action: AccountsAndCardsAction.Refresh is handled in this same middleware by
 * fetching accounts and cards again, while WalletAction.Refresh is only dispatched here. The three
 * link-account successes also read the matching flow state from the store to send analytics
 * events.
 */
package com.solsaren.client.arch.redux.accounts

import com.solsaren.client.analytics.AccountsAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.wallet.WalletAction
import dosh.core.authentication.AuthService
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.utils.rx.MainScheduler

import javax.inject.Inject

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.Scheduler

/**
 * Holds no state of its own. Each incoming action either starts one request or is ignored, and
 * everything that follows from a request goes back through the store.
 */
class AccountsMiddleware @Inject constructor(
    private val networkAPI:    NetworkAPI,
    private val accountsAnalytics: AccountsAnalyticsService,
    private val authService: AuthService<*>,
    @MainScheduler private val observerScheduler: Scheduler
) : Middleware<AppState> {
    /**
     * Returns whatever the rest of the chain returns. The network work starts afterwards and
     * finishes asynchronously.
     */
    override fun dispatch(
        store: Store<AppState>,
        next: Dispatcher?,
        action: Action?
    ): Action? {
        // The rest of the chain handles the triggering action before any request starts. If next
        // is null, retAction is null, but the matching request below still runs.
        val retAction = next?.dispatch(action)

        // Used as a statement, so actions that match no branch, including a null action, pass
        // through with no side effect. Load and Refresh share one fetch, which is why dispatching
        // Refresh from the handlers below reloads accounts and cards.
        when (action) {
            is AccountsAndCardsAction.Load -> getAccountsAndCards(store)
            is AccountsAndCardsAction.Refresh -> getAccountsAndCards(store)
            is AccountsAction.GetUserInfo -> getUserInfo(store)
            is AccountsAction.Delete.Load -> deleteAccount(action.account, store)
            is AccountsAction.AccountCreationAction.LinkBankAccountAction -> linkBankAccount(store, action)
            is AccountsAction.AccountCreationAction.LinkPayPalAccountAction -> linkPayPalAccount(store, action)
            is AccountsAction.AccountCreationAction.LinkVenmoAccountAction -> linkVenmoAccount(store)
            is AccountsAction.ResendVerification.Load -> resendVerification(action.email, store)
            is AccountsAction.SetTransactionDataEnabled.Load -> {
                setTransactionDataEnabled(action.isEnabled, action.accountId, store)
            }
            is AccountsAction.DisconnectTransfer.Load -> {
                disconnectTransfer(action.email, store)
            }
            is CardsAction.DeLink.Load -> deLink(action.card, store)
        }

        return retAction
    }

    /**
     * On success, Success is dispatched first and then Refresh. The store records the change
     * before the list is fetched again.
     */
    private fun setTransactionDataEnabled(isEnabled: Boolean, accountId:String, store: Store<AppState>) {
       networkAPI.setTransactionDataEnabled(isEnabled, accountId)
            .observeOn(observerScheduler)
            .subscribe({
                store.dispatch(AccountsAction.SetTransactionDataEnabled.Success(it))
                store.dispatch(AccountsAndCardsAction.Refresh)
            }, {
                store.dispatch(AccountsAction.SetTransactionDataEnabled.Failure(it))
            })
    }

    /**
     * Called for both Load and Refresh. It fires one getAccountsAndCards request and dispatches
     * Success with the response or Failure with the error.
     */
    private fun getAccountsAndCards(store: Store<AppState>) {
        networkAPI.getAccountsAndCards()
            .observeOn(observerScheduler)
            .subscribe(
                {
                    store.dispatch(
                        AccountsAndCardsAction.Success(it)
                    )
                },
                {
                    store.dispatch(
                        AccountsAndCardsAction.Failure(
                            error = it
                        )
                    )
                }
            )
    }

    private fun getUserInfo(store: Store<AppState>) {
        networkAPI.getUserInfo()
            .observeOn(observerScheduler)
            .subscribe(
                { store.dispatch(AccountsAction.GetUserInfoSuccess(it)) },
                { store.dispatch(AccountsAction.GetUserInfoFailure(it)) }
            )
    }

    /**
     * A successful delete refreshes the wallet, not the accounts-and-cards list. A failure
     * dispatches only Delete.Failure.
     */
    private fun deleteAccount(account: Account, store: Store<AppState>) {
        networkAPI.deleteAccount(account)
            .observeOn(observerScheduler)
            .subscribe(
                {
                    store.dispatch(AccountsAction.Delete.Success(it))
                    store.dispatch(WalletAction.Refresh())
                },
                {
                    store.dispatch(AccountsAction.Delete.Failure(it))
                }
            )
    }

    private fun resendVerification(emailAddress: String, store: Store<AppState>) {
        networkAPI.resendVerification(emailAddress)
            .observeOn(observerScheduler)
            .subscribe(
                { store.dispatch(AccountsAction.ResendVerification.Success(it)) },
                { store.dispatch(AccountsAction.ResendVerification.Failure(it)) }
            )
    }

    /**
     * The value passed in is sent as the account identifier to disableTransferToAccount. On
     * success, the list is refreshed after DisconnectTransfer.Success.
     */
    private fun disconnectTransfer(accountID: String, store: Store<AppState>) {
        networkAPI.disableTransferToAccount(accountID)
            .observeOn(observerScheduler)
            .subscribe(
                {
                    store.dispatch(AccountsAction.DisconnectTransfer.Success(it))
                    store.dispatch(AccountsAndCardsAction.Refresh)
                },
                {
                    store.dispatch(AccountsAction.DisconnectTransfer.Failure(it))
                }
            )
    }

    private fun linkBankAccount(
        store: Store<AppState>,
        action: AccountsAction.AccountCreationAction.LinkBankAccountAction
    ) {
        // The bank account and routing values from the action are sent as they are.
        networkAPI.linkBankAccount(action.account, action.routing)
            .observeOn(observerScheduler)
            .subscribe({
                store.dispatch(
                    AccountsAction.AccountCreationAction.LinkAccountSuccessAction(
                        accountType = AccountType.BANK,
                        toast = it.toast,
                        account = it.account
                    )
                )

                // Read after LinkAccountSuccessAction has been dispatched, so it comes from the
                // store state at that point. The method label is fixed to "Manual" for this path.
                val isFromTransfer = store.state.authedAppState.accountsAppState.bankFlowState.fromTransfer
                val method = "Manual"
                accountsAnalytics.trackLinkBankAccountSuccess(isFromTransfer, method)
                // Bank linking refreshes accounts and cards. The PayPal and Venmo paths below
                // refresh the wallet instead.
                store.dispatch(AccountsAndCardsAction.Refresh)
            },
            {
                store.dispatch(
                    AccountsAction.AccountCreationAction.LinkAccountErrorAction(
                        accountType = AccountType.BANK,
                        error = it
                    )
                )
            }
        )
    }

    private fun linkPayPalAccount(
        store: Store<AppState>,
        action: AccountsAction.AccountCreationAction.LinkPayPalAccountAction
    ) {
        // Follows the same shape as the bank path: a success action tagged with the account type,
        // then a fromTransfer analytics event, then a refresh. Errors dispatch
        // LinkAccountErrorAction with PAYPAL.
        networkAPI.linkPayPalAccount(action.emailAddress)
            .observeOn(observerScheduler)
            .subscribe({
                store.dispatch(
                    AccountsAction.AccountCreationAction.LinkAccountSuccessAction(
                        accountType = AccountType.PAYPAL,
                        toast = it.toast,
                        account = it.account
                    )
                )

                val isFromTransfer = store.state.authedAppState.accountsAppState.payPalFlowState.fromTransfer
                accountsAnalytics.trackLinkPaypalSuccess(isFromTransfer)
                store.dispatch(WalletAction.Refresh())
            },
            {
                store.dispatch(
                    AccountsAction.AccountCreationAction.LinkAccountErrorAction(
                        accountType = AccountType.PAYPAL,
                        error = it
                    )
                )
            }
        )
    }

    /**
     * Takes no input from the action. The request needs nothing beyond the call itself.
     */
    private fun linkVenmoAccount(store: Store<AppState>) {
        networkAPI.linkVenmoAccount()
            .observeOn(observerScheduler)
            .subscribe({
                store.dispatch(
                    AccountsAction.AccountCreationAction.LinkAccountSuccessAction(
                        accountType = AccountType.VENMO,
                        toast = it.toast,
                        account = it.account
                    )
                )

                // Read from venmoFlowState, so each account type reports its own flow's
                // fromTransfer flag.
                val isFromTransfer = store.state.authedAppState.accountsAppState.venmoFlowState.fromTransfer
                accountsAnalytics.trackLinkVenmoSuccess(isFromTransfer)
                store.dispatch(WalletAction.Refresh())
            },
            {
                store.dispatch(
                    AccountsAction.AccountCreationAction.LinkAccountErrorAction(
                        accountType = AccountType.VENMO,
                        error = it
                    )
                )
            }
        )
    }

    /**
     * On success, the store gets DeLink.Success and Refresh before the analytics event is started.
     */
    private fun deLink(card: AccountsAndCardsResponse.Card, store: Store<AppState>) {
        networkAPI.delinkCard(card)
            .observeOn(observerScheduler)
            .subscribe({
                store.dispatch(CardsAction.DeLink.Success(it))
                store.dispatch(AccountsAndCardsAction.Refresh)
                // Passes the enum name of the card's network, for example a constant named VISA
                // would be sent as "VISA".
                sendDeLinkSuccessAnalyticEvent(card.cardNetwork.name)
            },{
                store.dispatch(CardsAction.DeLink.Failure(it))
            })
    }

    /**
     * Sends a separate async request for the user ID. Its callbacks are not moved onto
     * observerScheduler, and they touch only analytics, not the store.
     */
    private fun sendDeLinkSuccessAnalyticEvent(cardNetworkName: String) {
        authService.getID().subscribe({
            accountsAnalytics.trackCardDelinked(it,cardNetworkName)
        },{
            // If the ID cannot be fetched, no delink event is sent. A modal-selection event with
            // the labels shown is recorded in its place.
            accountsAnalytics.trackCardDelinkModalSelection(
                "DeLinkCardAlertPt2",
                "error"
            )
        })
    }
}
