/*
 * Connects a Redux store of AppState to LiveData for the bank-link widget screen. The view model
 * subscribes to the store when it is built, and on each new state it copies the widget HTML's
 * loading and error into uiModel and its data into widgetHtml. The view triggers loading, account
 * refresh and reset through store dispatches. startTimer arms a one-shot timer whose tick marks
 * the screen cancelable and chooses the verify-user-info or link-bank-account flag from the CFS
 * status. uiModel changes are made by copying the current value, which init seeds with defaults,
 * and onCleared unsubscribes and cancels any pending timer.
 */
package app.injection.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.di.service.LinkAccountAction
import rx.android.schedulers.AndroidSchedulers
import dosh.core.extensions.update
import com.solsaren.client.model.CfsStatus
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.appstate.AppState
import com.solsaren.client.arch.redux.accounts.Screen
import rx.Observable
import rx.Subscription
import redux.StoreSubscriber
import redux.Store
import java.util.concurrent.TimeUnit

class BankLinkViewModel(
    application: Application,
    private val store: Store<AppState>,
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    companion object {
        /**
         * Read together with TIMER_UNIT, so 30 here means a 30-second wait before the screen
         * becomes cancelable.
         */
        const val TIMER_DELAY = 30L
        val TIMER_UNIT = TimeUnit.SECONDS
    }

    //region View Interface
    val uiModel = MutableLiveData<BankLinkUiModel>()
    val widgetHtml = MutableLiveData<String>()
    val navigationUrl = MutableLiveData<String>()
    //endregion

    //region Private variables
    private var timerSubscription: Subscription? = null
    /**
     * Starts true and is cleared by the first showVerifyUserInfo call, so that call sets
     * showWidget at most once per view model.
     */
    private var verifyUserInfoPending = true
    //endregion

    init {
        store.subscribe(this)
        uiModel.update(BankLinkUiModel())
    }

    fun load() {
        val linkAccountAppState = store.state.authedAppState.linkAccountAppState
        // Requests the CFS status only when none is held yet, while the widget itself is requested
        // on every load call.
        if (linkAccountAppState.cfsStatus == null) {
            store.dispatch(LinkAccountAction.CfsStatusAction.LoadCfsStatus(Screen.LOAD_CFS_WIDGET))
        }

        store.dispatch(LinkAccountAction.CfsWidgetAction.LoadCfsWidget)
    }

    fun refreshAccounts() {
        store.dispatch(AccountsAndCardsAction.Refresh)
    }

    fun openUrl(url: String) {
        navigationUrl.value = url
    }

    fun showError() {
        uiModel.update(uiModel.value?.copy(exit = true))
    }

    private fun scheduleTimer() {
        // Cancelling first keeps only one pending timer, so calling startTimer twice restarts the
        // 30-second wait instead of firing twice.
        cancelTimer()
        // Delivery moves to the main thread, so onTimerElapsed and its uiModel update run there.
        timerSubscription = Observable.timer(TIMER_DELAY, TIMER_UNIT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onTimerTick,
                ::onTimerError,
            )
    }

    private fun onTimerTick(elapsed: Long) {
        onTimerElapsed()
    }

    private fun onTimerError(e: Throwable) {
        // Timer errors are ignored.
    }

    private fun cancelTimer() {
        timerSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        // Clearing the field after unsubscribing lets cancelTimer run repeatedly, including from
        // onCleared when no timer was ever started.
        timerSubscription = null
    }

    private fun onTimerElapsed() {
        updateCancelable(cancelable = true)
    }

    private fun updateCancelable(cancelable: Boolean) {
        val cfsStatus = store.state.authedAppState.linkAccountAppState.cfsStatus
        // Only VERIFIED counts as verified, so a null status gives showVerifyUserInfo true and
        // showLinkBankAccount false.
        val userInfoStatus = cfsStatus == CfsStatus.VERIFIED
        uiModel.update(
            uiModel.value?.copy(
                showVerifyUserInfo = !userInfoStatus,
                cancelable = cancelable,
                showLinkBankAccount = userInfoStatus,
            )
        )
    }

    //region StoreSubscriber implementation
    override fun newState(state: AppState) {
        val linkAccountAppState = store.state.authedAppState.linkAccountAppState
        uiModel.update(
            uiModel.value?.copy(
                loading = linkAccountAppState.cfsWidgetHTML.loading,
                error = linkAccountAppState.cfsWidgetHTML.error,
            )
        )
        // The widget HTML is pushed on every store change, with no check whether the widget slice
        // changed.
        widgetHtml.update(linkAccountAppState.cfsWidgetHTML.data)
    }
    //endregion

    //region ViewModel implementation

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
        cancelTimer()
    }
    //endregion

    //region Public API
    fun dispatchExit() {
        // Resets the widget slice in the store, while the exit flag in uiModel is set separately
        // by showError.
        store.dispatch(LinkAccountAction.CfsWidgetAction.CfsWidgetReset)
    }

    fun startTimer() {
        scheduleTimer()
    }

    fun stopTimer() {
        cancelTimer()
    }

    fun showVerifyUserInfo() {
        if (verifyUserInfoPending) {
            verifyUserInfoPending = false
            uiModel.update(
                uiModel.value?.copy(
                    showWidget = true
                )
            )
        }
    }

    fun hideCancelable() {
        updateCancelable(cancelable = false)
    }

    /**
     * Clears the three step flags but leaves loading, showWidget, exit and error as they are.
     */
    fun clearLoading() {
        uiModel.update(
            uiModel.value?.copy(
                showVerifyUserInfo = false,
                cancelable = false,
                showLinkBankAccount = false,
            )
        )
    }

    fun clearUiModel() {
        // Only hides the widget, and because verifyUserInfoPending stays false, showVerifyUserInfo
        // will not set showWidget again.
        uiModel.update(uiModel.value?.copy(showWidget = false))
    }
    //endregion
}
