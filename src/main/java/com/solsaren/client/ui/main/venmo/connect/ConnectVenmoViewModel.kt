/*
 * Bridges a redux Store<AppState> to LiveData for the Venmo connect screen. Screen calls become
 * dispatched actions. The resulting state flows back through onStateChanged, which copies the
 * phone number, loading flags, toast, errors and a success event into separate LiveData fields.
 * The store subscription starts at construction and ends in onCleared.
 */
package com.solsaren.client.ui.main.venmo.connect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.accounts.AccountsAction.AccountCreationAction.CompletedManagedAction
import com.solsaren.client.arch.redux.accounts.AccountsAction.AccountCreationAction.ErrorManagedAction
import com.solsaren.client.arch.redux.accounts.AccountsAction.AccountCreationAction.LinkVenmoAccountAction
import com.solsaren.client.arch.redux.accounts.AccountsAction.GetUserInfo
import com.solsaren.client.arch.redux.accounts.AccountsAction.GetUserInfoErrorShown
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.AccountType.VENMO
import com.solsaren.client.model.Toast
import javax.inject.Inject
import redux.api.Store

class ConnectVenmoViewModel @Inject constructor(private val store: Store<AppState>) : ViewModel(), Store.Subscriber {
    enum class NetworkEvent {
        VenmoLinkSuccess
    }

    /**
     * Kept so onCleared can unsubscribe; otherwise the store would keep calling onStateChanged on
     * a cleared ViewModel.
     */
    private val subscription = store.subscribe(this)
    val phoneNumber: MutableLiveData<String> = MutableLiveData()
    val phoneNumberLoading: MutableLiveData<Boolean> = MutableLiveData()
    val screenLoading: MutableLiveData<Boolean> = MutableLiveData()
    val toast: MutableLiveData<Toast?> = MutableLiveData()
    val getPhoneNumberError: MutableLiveData<Throwable?> = MutableLiveData()
    val addVenmoError: MutableLiveData<Throwable?> = MutableLiveData()
    val networkEvent: MutableLiveData<NetworkEvent?> = MutableLiveData()


    /**
     * Publishes cached userInfo directly and dispatches GetUserInfo only when it is null; the
     * fetched result arrives later through onStateChanged.
     */
    fun loadUserInfo() {
        store.state.authedAppState.userAppState.userInfo?.also {
            phoneNumber.update(it.profile.phone.displayablePhoneNumber)
        } ?: run {
            store.dispatch(GetUserInfo)
        }
    }

    fun addVenmoAccount() {
        store.dispatch(LinkVenmoAccountAction)
    }

    fun getPhoneNumberErrorShown() {
        store.dispatch(GetUserInfoErrorShown)
    }

    /**
     * Both acknowledgement actions here carry VENMO as their account type.
     */
    fun addVenmoAccountErrorShown() {
        store.dispatch(ErrorManagedAction(VENMO))
    }

    fun onCompletedHandled() {
        store.dispatch(CompletedManagedAction(VENMO))
    }

    override fun onStateChanged() {
        val accountAppState = store.state.authedAppState.accountsAppState
        // The ?. chain passes null when userInfo or any link in it is missing, whereas
        // loadUserInfo reads the phone only after a non-null check.
        phoneNumber.update(
                store.state.authedAppState.userAppState.userInfo?.profile?.phone?.displayablePhoneNumber
        )
        phoneNumberLoading.update(accountAppState.userInfoLoading)
        screenLoading.update(accountAppState.venmoFlowState.loading)
        toast.update(accountAppState.venmoFlowState.toast)
        getPhoneNumberError.update(accountAppState.userInfoError)
        addVenmoError.update(accountAppState.venmoFlowState.error)
        // Success needs all three conditions: completed, no error and not loading. For example, a
        // completed flow with an error set publishes nothing. The check reruns on every state
        // change, so the event is published again for as long as all three hold.
        if (accountAppState.venmoFlowState.completed
                && accountAppState.venmoFlowState.error == null
                && !accountAppState.venmoFlowState.loading) {
            networkEvent.update(NetworkEvent.VenmoLinkSuccess)
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
