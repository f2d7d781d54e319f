/*
 * Decides where a request to link an account leads, using eligibility results and feature flags
 * already held in the redux store. It reports the outcome through LiveData as a navigation target,
 * an alert, an error or a loading flag. For a bank whose CFS status is unknown, it dispatches a
 * load tagged with the current screen and then watches store updates for that screen's fetch. When
 * the status arrives while the state says a load is awaited, it dispatches a reset and reruns the
 * bank link. It subscribes to the store at creation and unsubscribes in onCleared, and setScreen
 * must be called before a bank link can start a load.
 */
package accounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.analytics.StateAnalyticsService
import app.accounts.actions.AccountAction.ResendEmailAction.ResendEmailLoad
import app.accounts.actions.AccountAction.ResendEmailAction.ResendEmailReset
import app.deeplink2.LiveDataFlow
import app.di.service.LinkAccountAction.CfsStatusAction.CfsStatusReset
import app.di.service.LinkAccountAction.CfsStatusAction.ClearErrorCfsStatus
import app.di.service.LinkAccountAction.CfsStatusAction.LoadCfsStatus
import dosh.core.extensions.update
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.Alert
import com.solsaren.client.model.CfsStatus
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.DataFetch
import dosh.core.redux.appstate.FeaturesAppState
import dosh.core.redux.appstate.LinkAccountAppState
import com.solsaren.client.arch.redux.accounts.Screen
import dosh.core.utils.NullableMutableLiveData
import redux.Store
import redux.StoreSubscriber

class LinkAccountViewModel(private val store: Store<AppState>,
                           private val stateAnalyticsService: StateAnalyticsService) : ViewModel(), StoreSubscriber<AppState> {

    val navigationEvents = LiveDataFlow<LinkTarget>()
    val alertLiveData = NullableMutableLiveData<Alert>()
    val errorLiveData = MutableLiveData<Throwable>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Tags CFS loads and filters fetch updates. While it is null, an unknown status starts no
     * load, and newState reacts only to fetches whose from is also null.
     */
    private var screen: Screen? = null

    init {
        store.subscribe(this)
    }

    fun onDismiss() {
        store dispatch ClearErrorCfsStatus
    }

    /**
     * Reads the current state at call time. Account types other than the three handled here are
     * ignored.
     */
    fun linkAccount(accountType: AccountType) {
        val linkAccountAppState = store.state.authedAppState.linkAccountAppState
        val featuresAppState = store.state.featuresAppState
        when (accountType) {
            AccountType.VENMO -> linkVenmo(linkAccountAppState)
            AccountType.PAYPAL -> linkPayPal(linkAccountAppState)
            AccountType.BANK -> linkBank(linkAccountAppState, featuresAppState)
            else -> { /* do nothing */
            }
        }
    }

    private fun linkBank(linkAccountAppState: LinkAccountAppState, featuresAppState: FeaturesAppState) {
        stateAnalyticsService.trackAddBank()

        val canLinkBank = linkAccountAppState.canLinkBank
        // A missing eligibility result counts as not allowed, and the alert posted in that case
        // may be null.
        val canLink = canLinkBank?.result ?: false
        val alert = canLinkBank?.alert

        if (canLink) {
            // When the widget flag is on, the CFS status is not consulted at all.
            if (featuresAppState.showCfsWidget.enabled) {
                navigationEvents.value = LinkTarget.SHOW_CFS
            } else {
                showCfsStatus(linkAccountAppState.cfsStatus)
            }
        } else {
            alertLiveData.value = alert
        }
    }

    private fun linkPayPal(state: LinkAccountAppState) {
        stateAnalyticsService.trackAddPaypal()

        val canLinkPayPal = state.canLinkPayPal
        val canLink = canLinkPayPal?.result ?: false
        val alert = canLinkPayPal?.alert

        if (canLink) {
            navigationEvents.value = LinkTarget.PAYPAL
        } else {
            alertLiveData.value = alert
        }
    }

    private fun linkVenmo(state: LinkAccountAppState) {
        stateAnalyticsService.trackAddVenmo()

        val canLinkVenmo = state.canLinkVenmo
        val canLink = canLinkVenmo?.result ?: false
        val alert = canLinkVenmo?.alert

        if (canLink) {
            navigationEvents.value = LinkTarget.VENMO
        } else {
            alertLiveData.value = alert
        }
    }

    private fun showCfsStatus(cfsStatus: CfsStatus?) {
        when (cfsStatus) {
            // A null status dispatches a load for the current screen, or does nothing when no
            // screen is set. VERIFIED goes to the manual link flow, and every other status goes to
            // user verification.
            null -> screen?.let { store dispatch LoadCfsStatus(it) }
            CfsStatus.VERIFIED -> {
                navigationEvents.value = LinkTarget.MANUAL_LINK_FLOW
            }
            else -> {
                navigationEvents.value = LinkTarget.USER_VERIFICATION
            }
        }
    }

    /**
     * Mirrors the fetch's loading and error into LiveData, then checks the store. Example: if
     * waitingForCfsStatusLoad is true and the status is VERIFIED, it dispatches CfsStatusReset and
     * then calls linkAccount(BANK), which reads the store again before choosing a target.
     */
    private fun onCfsStatusFetched(getCfsStatus: DataFetch<CfsStatus>) {
        loadingLiveData.update(getCfsStatus.loading)
        // An error is posted only when one is present, so a previous error value stays until it is
        // replaced.
        getCfsStatus.error?.let { errorLiveData.value = it }

        val waitingForCfsStatusLoad = store.state.authedAppState.linkAccountAppState.waitingForCfsStatusLoad
        val cfsStatus = store.state.authedAppState.linkAccountAppState.cfsStatus
        if (waitingForCfsStatusLoad && cfsStatus != null) {
            store dispatch CfsStatusReset
            linkAccount(AccountType.BANK)
        }
    }

    fun onContinue() {
        store dispatch ResendEmailReset
    }

    fun submitEmail(email: String) {
        store dispatch ResendEmailLoad(email)
    }

    fun setScreen(screen: Screen?) {
        this.screen = screen
    }

    override fun newState(state: AppState) {
        val getCfsStatus = store.state.authedAppState.linkAccountAppState.getCfsStatus
        // Ignores the state argument and reads store.state. Only fetches whose from equals this
        // screen are handled, so other screens' loads do not trigger navigation here.
        if (getCfsStatus.from == screen) onCfsStatusFetched(getCfsStatus)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops newState from being called after the ViewModel is cleared.
        store.unsubscribe(this)
    }

    /**
     * These are the destinations posted to navigationEvents by the link methods.
     */
    enum class LinkTarget {
        VENMO, PAYPAL, SHOW_CFS, MANUAL_LINK_FLOW, USER_VERIFICATION
    }
}
