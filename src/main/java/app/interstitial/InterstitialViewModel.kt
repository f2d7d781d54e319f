/*
 * Decides when to surface the next pending app-open interstitial. Each store update restarts a 300
 * ms timer on the IO scheduler, so a burst of updates leads to a single check once they stop. The
 * tick, observed on the main scheduler, emits the head of the pending list only if the state says
 * to present it. The view reports presentation through showInterstitial and triggers loading in
 * onResume; clearing unsubscribes from the store and cancels any running timer.
 */
package app.interstitial

import androidx.lifecycle.ViewModel
import app.deeplink2.LiveDataFlow
import app.factory.data.InterstitialAction
import app.logging.LogManager
import dosh.core.extensions.update
import dosh.core.model.AppOpenInterstitial
import dosh.core.redux.appstate.AppState
import rx.Observable
import rx.Scheduler
import rx.Subscription
import redux.Store
import redux.StoreSubscriber
import java.util.concurrent.TimeUnit

class InterstitialViewModel(
    private val store: Store<AppState>,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : ViewModel(), StoreSubscriber<AppState> {

    companion object {
        private const val TAG = "InterstitialViewModel"
        private const val SHOW_DELAY = 300L
    }

    val interstitialLiveData = LiveDataFlow<AppOpenInterstitial>()

    private var timerSubscription: Subscription? = null

    init {
        store.subscribe(this)
    }

    override fun newState(state: AppState) {
        // Cancelling the previous timer first is what collapses a burst of updates; without it,
        // every update would schedule its own emission.
        timerSubscription?.unsubscribe()

        timerSubscription = Observable.timer(SHOW_DELAY, TimeUnit.MILLISECONDS, ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(this::onTimerTick, this::logError)
    }

    private fun onTimerTick(tick: Long) {
        // Reads the store's state at tick time rather than the state passed to newState, so the
        // latest update wins.
        val interstitialAppState = store.state.interstitialAppState
        val interstitial = interstitialAppState.pendingInterstitialList.firstOrNull()
        if (interstitialAppState.shouldPresent && interstitial != null) {
            interstitialLiveData.update(interstitial)
        }
    }

    private fun logError(e: Throwable) {
        LogManager.error(TAG, e.localizedMessage)
    }

    fun showInterstitial(appOpenInterstitial: AppOpenInterstitial?) {
        store.dispatch(InterstitialAction.InterstitialPresentedAction(appOpenInterstitial))
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
        timerSubscription?.unsubscribe()
    }

    fun onResume() {
        store.dispatch(InterstitialAction.StartLoadingAction)
    }
}
