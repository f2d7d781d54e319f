/*
 * Mirrors the Venmo linking part of the Redux store into LiveData for one screen and turns button
 * presses into dispatched actions. The view model subscribes on creation and unsubscribes in
 * onCleared. In between, every store change runs newState, which rewrites all the LiveData from
 * the accounts and user state. Click handlers only dispatch, and their results come back only
 * through newState.
 */
package app.accounts.venmo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accounts.actions.AccountAction
import app.accounts.actions.AccountAction.FlowAction
import dosh.core.extensions.update
import com.solsaren.client.model.AccountType
import dosh.core.model.Toast
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

class VenmoLinkViewModel(
    private val store: Store<AppState>
) : ViewModel(), StoreSubscriber<AppState> {

    /**
     * Has a single value, which linkSuccess emits once the flow reports it is done.
     */
    enum class VenmoLinkStatus {
        VenmoLinkSuccess
    }

    val phoneNumber = MutableLiveData<String>()
    val userInfoLoading = MutableLiveData<Boolean>()
    val venmoLoading = MutableLiveData<Boolean>()
    val toast = MutableLiveData<Toast>()
    val userInfoError = MutableLiveData<Throwable>()
    val venmoError = MutableLiveData<Throwable>()
    val linkSuccess = MutableLiveData<VenmoLinkStatus>()

    init {
        store.subscribe(this)
    }

    fun onLinkClicked() {
        store.dispatch(FlowAction.VenmoFlowLoad)
    }

    fun onVenmoLinkRequested() {
        store.dispatch(FlowAction.ClearError(AccountType.VENMO))
    }

    fun onRetryClicked() {
        store.dispatch(AccountAction.UserInfoClearError)
    }

    /**
     * Shows the cached phone number if user info is already in the store; otherwise it dispatches
     * a load, and the number arrives later through newState.
     */
    fun loadPhoneNumber() {
        store.state.authedAppState.userAppState.userInfo.let {
            if (it != null) {
                phoneNumber.update(it.profile.phone.displayablePhoneNumber)
            } else {
                store.dispatch(AccountAction.UserInfoLoad)
            }
        }
    }

    /**
     * Reads store.state instead of the passed state. linkSuccess is set only when the flow is
     * completed, has no error and is not loading, and nothing here clears it, so observers keep
     * the last success.
     */
    override fun newState(state: AppState) {
        val accountsAppState = store.state.authedAppState.accountsAppState
        val userInfo = store.state.authedAppState.userAppState.userInfo
        phoneNumber.update(userInfo?.profile?.phone?.displayablePhoneNumber)
        userInfoLoading.update(accountsAppState.userInfoLoading)
        venmoLoading.update(accountsAppState.venmoFlowState.loading)
        toast.update(accountsAppState.venmoFlowState.toast)
        userInfoError.update(accountsAppState.userInfoError)
        venmoError.update(accountsAppState.venmoFlowState.error)
        if (accountsAppState.venmoFlowState.completed && accountsAppState.venmoFlowState.error == null &&
            !accountsAppState.venmoFlowState.loading
        ) {
            linkSuccess.update(VenmoLinkStatus.VenmoLinkSuccess)
        }
    }

    fun onUnlinkClicked() {
        store.dispatch(FlowAction.ResetCompleted(AccountType.VENMO))
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun onToastShown() {
        store.dispatch(FlowAction.ClearToast(AccountType.VENMO))
    }
}
