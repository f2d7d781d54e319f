/*
 * Mirrors the store's link-account widget state into a LiveData of BankLinkUiModel and turns web
 * widget events into flag changes. load requests the widget, and fetches the status first if it is
 * unknown. loadingWebView starts a 30-second timer that onReady cancels. If the timer fires, or
 * the bank isn't found, showNative picks a native panel from the status. showWidgetManaged and
 * showNativeManaged clear one-shot flags after the view acts on them.
 */
package com.solsaren.client.ui.main.bank.link

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.accounts.AccountsAndCardsAction
import com.solsaren.client.arch.redux.accounts.Screen
import com.solsaren.client.arch.redux.cfs.CFSAction
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.CfsStatus
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import redux.api.Store
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class BankLinkViewModel @Inject constructor(application: Application, private val store: Store<AppState>) : AndroidViewModel(application), Store.Subscriber {

    companion object {
        private const val TIMEOUT_TIME = 30L
    }

    private var timerSubscription: Subscription? = null
    /**
     * Subscribing in the initializer means onStateChanged runs for store changes from construction
     * until onCleared unsubscribes.
     */
    private val subscription = store.subscribe(this)
    /**
     * Only the first step change reveals the widget; later steps leave showWidget as the view last
     * set it.
     */
    private var firstStepChange = true

    val uiModel = MutableLiveData<BankLinkUiModel>()

    init {
        // Seeds a default model so that later uiModel.value?.copy calls have something to copy.
        uiModel.update(BankLinkUiModel())
    }

    fun load() {
        // The status is fetched only when unknown; showNative needs it to choose between the
        // verify and link panels.
        if (store.state.authedAppState.linkAccountAppState.cfsStatus == null) {
            store.dispatch(CFSAction.GetCfsStatus.Load(Screen.LOAD_CFS_WIDGET))
        }
        store.dispatch(CFSAction.GetLinkBankWidget.Load)
    }

    fun loadingWebView() {
        beginTimer()
    }

    fun showWidgetManaged() {
        uiModel.update(uiModel.value?.copy(
                showWidget = false
        ))
    }

    fun showNativeManaged() {
        uiModel.update(uiModel.value?.copy(
                showVerifyUserInfo = false,
                cancelable = false,
                showLinkBankAccount = false
        ))
    }

    fun errorManaged() {
        store.dispatch(CFSAction.GetLinkBankWidget.ErrorManaged)
    }

    fun onReady() {
        killTimer()
    }

    fun onStepChange() {
        if (firstStepChange) {
            firstStepChange = false
            uiModel.update(uiModel.value?.copy(
                    showWidget = true
            ))
        }
    }

    fun onExit() {
        uiModel.update(uiModel.value?.copy(
                exit = true
        ))
    }

    fun onEnrollmentSuccess() {
        store.dispatch(AccountsAndCardsAction.Refresh)
    }

    fun onBankNotFound() {
        showNative(false)
    }

    override fun onStateChanged() {
        val linkAccountAppState = store.state.authedAppState.linkAccountAppState
        // Only html, loading and error come from the store; copy keeps the panel and exit flags
        // from the current model.
        uiModel.update(uiModel.value?.copy(
                html = linkAccountAppState.cfsWidgetHTML.data,
                loading = linkAccountAppState.cfsWidgetHTML.loading,
                error = linkAccountAppState.cfsWidgetHTML.error
        ))
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
        killTimer()
    }

    private fun killTimer() {
        timerSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        // Cleared so that a later killTimer or beginTimer starts with no timer.
        timerSubscription = null
    }

    // Falls back to the native screen if the widget is not ready in time
    private fun beginTimer() {
        killTimer()
        // Emits once after 30 seconds and delivers on the main thread, where onTimeout updates the
        // LiveData; the empty handler ignores errors.
        timerSubscription = Observable.timer(TIMEOUT_TIME, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onTimeout() }
                ) { }
    }

    private fun onTimeout() {
        // Passes true so the native screen shown after a timeout can be cancelled, while
        // onBankNotFound passes false.
        showNative(true)
    }

    private fun showNative(cancelable: Boolean) {
        // Example: status VERIFIED gives showLinkBankAccount true and showVerifyUserInfo false;
        // any other status, including null, gives the reverse.
        val linkBankEligible = store.state.authedAppState.linkAccountAppState.cfsStatus == CfsStatus.VERIFIED

        uiModel.update(uiModel.value?.copy(
                showVerifyUserInfo = linkBankEligible.not(),
                cancelable = cancelable,
                showLinkBankAccount = linkBankEligible
        ))
    }
}
