/*
 * Decides what happens when the user asks to link a Venmo, PayPal or bank account, reading
 * permissions from the Redux store's link-account state and publishing the outcome as navigation,
 * alert, error or loading LiveData. The view model subscribes to the store when it is built and
 * unsubscribes in onCleared. On each state change it handles the CFS status fetch only when that
 * fetch carries this instance's from. A bank link that needs a CFS status not yet in state
 * dispatches a load, sets a flag and finishes later, when updateLiveData sees the status arrive
 * and calls linkAccount(BANK) again.
 */
package com.solsaren.client.ui.main.accounts.accounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.accounts.DataFetch
import com.solsaren.client.arch.redux.accounts.Screen
import com.solsaren.client.arch.redux.cfs.CFSAction
import com.solsaren.client.arch.redux.cfs.LinkAccountAppState
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.Alert
import com.solsaren.client.model.CfsStatus
import javax.inject.Inject
import redux.api.Store

class AccountCreationViewModel @Inject constructor(
        private val store: Store<AppState>,
        private val stateAnalyticsService: StateAnalyticsService
) : ViewModel(), Store.Subscriber {

    /**
     * Both tags the CFS status loads dispatched here and filters which fetches onStateChanged
     * reacts to. It is lateinit, so reading it before assignment throws.
     */
    lateinit var from: Screen
    /**
     * True only between dispatching a CFS status load and the status appearing in state, so the
     * deferred bank link runs once.
     */
    private var waitingForCfsStatusLoad = false

    /**
     * Destinations posted to linkAccountNavigationLiveData; the bank path can produce SHOW_CFS,
     * MANUAL_LINK_FLOW or USER_VERIFICATION.
     */
    enum class LinkAccountNavigation {
        VENMO,
        PAYPAL,
        SHOW_CFS,
        MANUAL_LINK_FLOW,
        USER_VERIFICATION
    }

    val linkAccountNavigationLiveData = MutableLiveData<LinkAccountNavigation>()
    /**
     * Gets the alert from the refused can-link result; it is null when that result or its alert is
     * absent.
     */
    val linkAlertLiveData = MutableLiveData<Alert?>()
    val errorLiveData = MutableLiveData<Throwable>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * The store is subscribed as soon as the view model is built, so onStateChanged can run on any
     * later store change until onCleared unsubscribes.
     */
    private val subscription = store.subscribe(this)

    override fun onStateChanged() {
        store.state.authedAppState.linkAccountAppState.getCfsStatus.let { getCfsStatus ->
            if (getCfsStatus.from == from){
                updateLiveData(getCfsStatus)
            }
        }
    }

    private fun updateLiveData(getCfsStatus: DataFetch<CfsStatus>) {
        loadingLiveData.update(getCfsStatus.loading)
        // Only a non-null error is posted, so an earlier error stays in errorLiveData until a new
        // one replaces it.
        getCfsStatus.error?.let {
            errorLiveData.value = it
        }

        // if waiting for the CFS status and it has propagated
        if (waitingForCfsStatusLoad && store.state.authedAppState.linkAccountAppState.cfsStatus != null) {
            waitingForCfsStatusLoad = false
            // cfsStatus is now non-null, so this pass reaches navigation instead of dispatching
            // again. The add-bank tracking and the canLinkBank check also run a second time.
            linkAccount(AccountType.BANK)
        }
    }

    fun linkAccount(accountType: AccountType) {
        val state = store.state.authedAppState.linkAccountAppState

        // Account types other than these three fall into the empty branch and produce no output.
        when (accountType) {
            AccountType.VENMO -> linkVenmo(state)
            AccountType.PAYPAL -> linkPayPal(state)
            AccountType.BANK -> linkBank(state)
            else -> {
            }
        }
    }

    private fun linkVenmo(state: LinkAccountAppState) {
        stateAnalyticsService.trackAddVenmo()
        // A missing can-link result counts as refusal, so navigation happens only when result is
        // explicitly true.
        val result = state.canLinkVenmo?.result ?: false
        val alert = state.canLinkVenmo?.alert

        if (result) {
            linkAccountNavigationLiveData.value = LinkAccountNavigation.VENMO
        } else {
            linkAlertLiveData.value = alert
        }
    }

    private fun linkPayPal(state: LinkAccountAppState) {
        stateAnalyticsService.trackAddPaypal()
        val result = state.canLinkPayPal?.result ?: false
        val alert = state.canLinkPayPal?.alert

        if (result) {
            linkAccountNavigationLiveData.value = LinkAccountNavigation.PAYPAL
        } else {
            linkAlertLiveData.value = alert
        }
    }

    private fun linkBank(state: LinkAccountAppState) {
        stateAnalyticsService.trackAddBank()
        val result = state.canLinkBank?.result ?: false
        val alert = state.canLinkBank?.alert

        if (result) {
            // A null showCfsWidget is treated like false and takes the native linking path.
            if (state.showCfsWidget == true) {
                linkAccountNavigationLiveData.value = LinkAccountNavigation.SHOW_CFS
            } else {
                nativeBankLinking(state.cfsStatus)
            }
        } else {
            linkAlertLiveData.value = alert
        }
    }

    private fun nativeBankLinking(cfsStatus: CfsStatus?) {
        // For example, status null gives flag true and a load dispatch. When state later holds
        // VERIFIED, updateLiveData reruns the bank path and posts MANUAL_LINK_FLOW.
        if (cfsStatus == null) {
            waitingForCfsStatusLoad = true
            store.dispatch(CFSAction.GetCfsStatus.Load(from))
        } else {
            when (cfsStatus) {
                // Only VERIFIED leads to manual linking; every other status routes to user
                // verification.
                CfsStatus.VERIFIED -> linkAccountNavigationLiveData.value = LinkAccountNavigation.MANUAL_LINK_FLOW
                else -> linkAccountNavigationLiveData.value = LinkAccountNavigation.USER_VERIFICATION
            }
        }
    }

    fun errorHandled() {
        // Dispatches ErrorManaged for the CFS status fetch so the store can mark its error as
        // handled.
        store.dispatch(CFSAction.GetCfsStatus.ErrorManaged)
    }

    fun resendVerificationEmail(email: String) {
        store.dispatch(AccountsAction.ResendVerification.Load(email))
    }

    fun resendEmailVerificationManaged() {
        store.dispatch(AccountsAction.ResendVerification.Managed)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
