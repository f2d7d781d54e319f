/*
 * Turns account-related Redux actions into calls on the accounts network API, and dispatches a
 * success or failure action from each callback. handleOtherAction is the entry point: it sends
 * each load-style action to a private helper or to an inline API call. Follow-up dispatches chain
 * the work. Refresh reloads accounts, and a successful load then dispatches
 * WalletAction.ResetItems, so any change that ends in Refresh also resets wallet items one round
 * later. Link flows also report analytics, using a fromTransfer flag read from that flow's state.
 */
package app.accounts.actions

import app.donate.action.WalletAction
import app.gateway.AccountApi
import analytics.AccountsAndCardsAnalytics
import dosh.cae.spec.generated.LinkBankAccountSpec
import dosh.core.arch.redux.middleware.AccountsMiddleware
import dosh.core.arch.redux.translator.convertToAppState
import dosh.core.authentication.AuthService
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

/**
 * Runs account actions against the accounts network API and dispatches their results.
 */
class NetworkAccountsMiddleware(
    private val networkAPI: AccountApi,
    accountsAnalyticsService: AccountsAndCardsAnalytics,
    authService: AuthService<*>
) : AccountsMiddleware(networkAPI, accountsAnalyticsService, authService) {

    /**
     * On success, dispatches the delete result first and then resets wallet items; a failure
     * dispatches only the Failure action.
     */
    private fun delinkAccount(account: Account, dispatch: (Action) -> Unit) {
        networkAPI.delinkAccount(account, {
                dispatch(AccountAction.DeleteAccountAction.Success(it))
                dispatch(WalletAction.ResetItems())
            }, { dispatch(AccountAction.DeleteAccountAction.Failure(it)) }
        )
    }

    /**
     * After a successful disable, Refresh goes back through handleOtherAction to reload accounts,
     * and that load's Success then resets wallet items.
     */
    private fun disableTransfer(accountId: String, dispatch: (Action) -> Unit) {
        networkAPI.disableTransfer(accountId, {
            dispatch(AccountAction.DisconnectTransferAction.Success(it))
            dispatch(AccountsAndCardsAction.Refresh)
        }, { dispatch(AccountAction.DisconnectTransferAction.Failure(it)) }
        )
    }

    /**
     * Both Load and Refresh end up here; the Success it dispatches is handled again by
     * handleOtherAction and triggers WalletAction.ResetItems.
     */
    private fun loadAccounts(dispatch: (Action) -> Unit) {
        networkAPI.getAccountsAndCards({
                dispatch(AccountsAndCardsAction.Success(it))
            }, { e -> dispatch(AccountsAndCardsAction.Failure(e)) })
    }

    private fun loadUserInfo(dispatch: (Action) -> Unit) {
        networkAPI.getUserInfo({ dispatch(AccountAction.UserInfoSuccess(it)) }, { dispatch(AccountAction.UserInfoFailure(it)) })
    }

    /**
     * Does nothing when the base state cannot be converted to an app state, and any action not
     * matched by the when passes through with no effect here.
     */
    override fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
        safeState.convertToAppState()?.let { appState ->
            when (action) {
                is AccountsAndCardsAction.Load,
                is AccountsAndCardsAction.Refresh -> loadAccounts(dispatch)
                is AccountsAndCardsAction.Success -> dispatch(WalletAction.ResetItems())
                is AccountAction.UserInfoLoad -> loadUserInfo(dispatch)
                is AccountAction.DeleteAccountAction.DeleteLoad -> delinkAccount(action.account, dispatch)
                is AccountAction.FlowAction.BankFlowLoad -> networkAPI.addBankAccount(action.account, action.routing, {
                    dispatch(AccountAction.FlowAction.FlowSuccess(AccountType.BANK, it.toast, it.account))
                    // fromTransfer is read from the appState captured when BankFlowLoad was
                    // handled, not from state after FlowSuccess has been dispatched.
                    val fromTransfer = appState.authedAppState.accountsAppState.bankFlowState.fromTransfer
                    accountsAnalyticsService.trackLinkBankAccountSuccess(fromTransfer, LinkBankAccountSpec.Source.MANUAL)
                    // Bank links end with Refresh instead of a direct wallet reset, so wallet
                    // items are reset only after the reloaded accounts arrive.
                    dispatch(AccountsAndCardsAction.Refresh)
                }, {
                    dispatch(AccountAction.FlowAction.FlowFailure(AccountType.BANK, it))
                })
                is AccountAction.FlowAction.PayPalFlowLoad -> networkAPI.addEmailAccount(action.emailAddress, {
                    dispatch(AccountAction.FlowAction.FlowSuccess(AccountType.PAYPAL, it.toast, it.account))
                    val fromTransfer = appState.authedAppState.accountsAppState.payPalFlowState.fromTransfer
                    accountsAnalyticsService.trackLinkPayPalSuccess(fromTransfer)
                    dispatch(WalletAction.ResetItems())
                }, {
                    dispatch(AccountAction.FlowAction.FlowFailure(AccountType.PAYPAL, it))
                })
                is AccountAction.FlowAction.VenmoFlowLoad -> networkAPI.createAccount({
                    dispatch(AccountAction.FlowAction.FlowSuccess(AccountType.VENMO, it.toast, it.account))
                    val fromTransfer = appState.authedAppState.accountsAppState.venmoFlowState.fromTransfer
                    accountsAnalyticsService.trackLinkVenmoSuccess(fromTransfer)
                    dispatch(WalletAction.ResetItems())
                }, {
                    dispatch(AccountAction.FlowAction.FlowFailure(AccountType.VENMO, it))
                })
                is AccountAction.ResendEmailAction.ResendEmailLoad -> sendEmailVerification(action.email, dispatch)
                is AccountAction.SetTransactionDataAction.SetTransactionDataLoad -> setTransactionDataEnabled(action.isEnabled, action.accountId, dispatch)
                is AccountAction.DisconnectTransferAction.DisconnectTransferLoad -> disableTransfer(action.email, dispatch)
            }
        }
    }

    /**
     * Success is followed by Refresh, so the account list is reloaded with the changed
     * transaction-data setting.
     */
    private fun setTransactionDataEnabled(isEnabled: Boolean, accountId: String, dispatch: (Action) -> Unit) {
        networkAPI.setTransactionDataEnabled(isEnabled, accountId, {
                dispatch(AccountAction.SetTransactionDataAction.Success(it))
                dispatch(AccountsAndCardsAction.Refresh)
            }, { dispatch(AccountAction.SetTransactionDataAction.Failure(it)) }
        )
    }

    /**
     * Only reports the outcome; unlike the other mutations it dispatches no Refresh or wallet
     * reset.
     */
    private fun sendEmailVerification(emailAddress: String, dispatch: (Action) -> Unit) {
        networkAPI.sendEmailVerification(emailAddress, { dispatch(AccountAction.ResendEmailAction.Success(it)) }, { dispatch(AccountAction.ResendEmailAction.Failure(it)) })
    }
}
