/*
 * Connects the referral code screen to the Redux store: each user event is dispatched as an
 * action, and each store change is mapped into a ReferralCodeUIModel posted to liveData.
 * Construction injects the store, subscribes, then fills liveData from the current state, so the
 * screen has a model before any change arrives. Submit is enabled only when the stored referral
 * code is non-empty. The subscription ends in onCleared.
 */
package com.solsaren.client.ui.main.refer.code

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.App
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.referral.ReferralCodeShownAction
import com.solsaren.client.arch.redux.referralcode.ReferralCodeScreenDismissed
import com.solsaren.client.arch.redux.referralcode.ReferralErrorShown
import com.solsaren.client.arch.redux.referralcode.ReferralSubmitCodeAction
import com.solsaren.client.arch.redux.referralcode.ReferralTextChangedAction
import javax.inject.Inject
import redux.api.Store

class ReferralCodeViewModel(application: Application) : AndroidViewModel(application), Store.Subscriber {

    @Inject
    lateinit var store: Store<AppState>
    /**
     * Written with setValue, which LiveData requires to run on the main thread.
     */
    val liveData = MutableLiveData<ReferralCodeUIModel>()
    val subscription: Store.Subscription

    init {
        // Must run before store is read, or the lateinit property throws.
        App.getDiComponent().inject(this)
        subscription = store.subscribe(this)

        val referralCodeAppState = store.state.authedAppState.referralCodeAppState
        val hasCode = !referralCodeAppState.referralCode.isNullOrEmpty()
        // Only this first model carries the stored code.
        liveData.value = ReferralCodeUIModel(referralCodeAppState.referralCodeLoading, referralCodeAppState.toast, referralCodeAppState.referralCode, referralCodeAppState.error, hasCode)
    }

    fun submit() {
        store.dispatch(ReferralSubmitCodeAction())
    }

    fun referralCodeModalShown() {
        store.dispatch(ReferralCodeShownAction)
    }

    fun onTextChanged(code: String?) {
        // Skips the dispatch when the text equals the stored code, so identical input causes no
        // extra action or state update.
        if (code != store.state.authedAppState.referralCodeAppState.referralCode) {
            store.dispatch(ReferralTextChangedAction(code))
        }
    }

    fun onErrorShown() {
        store.dispatch(ReferralErrorShown())
    }

    fun dismissed() {
        store.dispatch(ReferralCodeScreenDismissed())
    }

    override fun onStateChanged() {
        val referralCodeAppState = store.state.authedAppState.referralCodeAppState
        val hasCode = !referralCodeAppState.referralCode.isNullOrEmpty()
        // The code field is left at its default "", so a stored code "ABC" yields submitEnabled
        // true but code "".
        liveData.value = ReferralCodeUIModel(loading = referralCodeAppState.referralCodeLoading, submitEnabled = hasCode, error = referralCodeAppState.error, toast = referralCodeAppState.toast)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
