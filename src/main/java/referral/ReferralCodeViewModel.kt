/*
 * Keeps the referral code screen in step with the store. It subscribes on creation, rebuilds the
 * UI model on each state change and turns user events into store actions. Unsubscribing in
 * onCleared stops updates once the model is gone.
 */
package referral

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.di.store2.CancelReferralAction
import app.di.store2.ClearReferralErrorAction
import app.di.store2.ClearReferralToastAction
import app.di.store2.SetReferralCodeAction
import app.di.store2.StartReferralLoadingAction
import app.referral.redux.HideReferralCodeModalAction
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

class ReferralCodeViewModel (private val store: Store<AppState>,
                             application: Application)
    : AndroidViewModel(application), StoreSubscriber<AppState> {


    val uiModel = MutableLiveData<ReferralCodeUiModel>()

    init {
        store.subscribe(this)
        // The first model is built straight from the current state, so observers get a value
        // before any dispatch, and only this model includes the stored code.
        val state = store.state
        uiModel.value = ReferralCodeUiModel(state.authedAppState.referralCodeAppState.referralCodeLoading,
                                            state.authedAppState.referralCodeAppState.toast,
                                            state.authedAppState.referralCodeAppState.referralCode,
                                            state.authedAppState.referralCodeAppState.error,
                                            state.authedAppState.referralCodeAppState.referralCode.isNullOrEmpty().not())
    }

    fun onCancelClicked(clickedCancel : Boolean) {
        store.dispatch(CancelReferralAction(clickedCancel))
    }

    /**
     * Runs on each store change. Because code keeps its default, each later model carries an empty
     * code while submitEnabled still follows the stored code: a stored "ab" gives code "" with
     * submit enabled.
     */
    override fun newState(state: AppState) {
        // The code itself is not pushed back to the UI, so typing is not overwritten.
        val referralCodeAppState = store.state.authedAppState.referralCodeAppState
        uiModel.value = ReferralCodeUiModel(loading = referralCodeAppState.referralCodeLoading,
                                            toast = referralCodeAppState.toast,
                                            error = referralCodeAppState.error,
                                            submitEnabled = referralCodeAppState.referralCode.isNotEmpty())
    }

    fun onSubmit() {
        store.dispatch(ClearReferralErrorAction())
    }

    fun onCodeChanged(code: String) {
        val referralCode = store.state.authedAppState.referralCodeAppState.referralCode
        // Dispatches only when the text differs from the stored code, so repeated change callbacks
        // with the same text trigger no further state update.
        if(referralCode != code) {
            store.dispatch(SetReferralCodeAction(code))
        }
    }

    fun onDismiss() {
        store.dispatch(HideReferralCodeModalAction)
    }

    fun onLearnMore() {
        store.dispatch(StartReferralLoadingAction())
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    /**
     * Clearing the toast in the store means the next model carries a null toast, so it is not
     * shown again.
     */
    fun onToastShown() {
        store.dispatch(ClearReferralToastAction())
    }
}
