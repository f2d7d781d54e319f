/*
 * Interstitial actions are reducer steps that change the InterstitialAppState inside AppState in
 * place. That state holds flags for presenting and loading, the last error, a queue of pending
 * interstitials, the list already presented, and a cashback deposit index. A load runs as
 * StartLoadingAction followed by UpdateSuccess or UpdateError. Presenting an interstitial moves it
 * from pending to presented and resets the index, which AdvanceCashbackIndexAction then steps
 * forward.
 */
package app.factory.data

import dosh.core.model.AppOpenInterstitial
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.InterstitialAppState

sealed class InterstitialAction : DoshAction() {
  abstract fun applyToState(interstitialAppState: InterstitialAppState)

  /**
   * Every subtype touches only the interstitial part of the state, so reduce just hands that part
   * to applyToState.
   */
  override fun reduce(state: AppState) {
    applyToState(state.interstitialAppState)
  }

  object PresentAction : InterstitialAction() {
    override fun applyToState(interstitialAppState: InterstitialAppState) {
      interstitialAppState.shouldPresent = true
    }
  }

  object DismissAction : InterstitialAction() {
    override fun applyToState(interstitialAppState: InterstitialAppState) {
      interstitialAppState.shouldPresent = false
    }
  }

  object StartLoadingAction : InterstitialAction() {
    override fun applyToState(interstitialAppState: InterstitialAppState) {
      interstitialAppState.loading = true
    }
  }

  /**
   * A null list still clears loading and error, but it queues nothing.
   */
  data class UpdateSuccess(private val newAppOpenInterstitialList: List<AppOpenInterstitial>?) : InterstitialAction() {
    override fun applyToState(interstitialAppState: InterstitialAppState) {
      interstitialAppState.loading = false
      interstitialAppState.error = null
      // Entries already pending are skipped, which also drops repeats within the new list once the
      // first copy has been queued.
      newAppOpenInterstitialList?.forEach { appOpenInterstitial ->
        if (appOpenInterstitial !in interstitialAppState.pendingInterstitialList) {
          // Blocking alert modals are queued again even if they were already presented
          val isBlockingInterstitial = (appOpenInterstitial as? AppOpenInterstitial.AlertModal)?.isBlocking ?: false
          // An entry is queued if it was never presented or if it is a blocking alert modal; e.g.
          // with presented [A] and new list [A, B, B], a non-blocking A leaves pending gaining
          // only [B].
          if (isBlockingInterstitial || appOpenInterstitial !in interstitialAppState.presentedInterstitialList) {
            // Each addition replaces the pending list with a new copy rather than changing it in
            // place, so anyone holding the old list still sees the old contents.
            interstitialAppState.pendingInterstitialList = interstitialAppState.pendingInterstitialList.toMutableList().apply {
              add(appOpenInterstitial)
            }
          }
        }
      }
    }
  }

  data class UpdateError(private val throwable: Throwable) : InterstitialAction() {
    override fun applyToState(interstitialAppState: InterstitialAppState) {
      interstitialAppState.loading = false
      interstitialAppState.error = throwable
    }
  }

  data class InterstitialPresentedAction(private val appOpenInterstitial: AppOpenInterstitial?) : InterstitialAction() {
    override fun applyToState(interstitialAppState: InterstitialAppState) {
      // With nothing pending, this action changes nothing, not even the presented list or the
      // index.
      if (interstitialAppState.pendingInterstitialList.isNotEmpty()) {
        interstitialAppState.pendingInterstitialList = interstitialAppState.pendingInterstitialList.toMutableList().apply {
          // remove drops only the first equal entry, and a null or absent interstitial leaves
          // pending as it was; a null one is also not added to presented.
          remove(appOpenInterstitial)
        }
        interstitialAppState.presentedInterstitialList = interstitialAppState.presentedInterstitialList.toMutableList().apply {
          appOpenInterstitial?.let { add(it) }
        }
        // Each newly presented interstitial starts its cashback deposits from index 0.
        interstitialAppState.currentCashbackDepositIndex = 0
      }
    }
  }

  object AdvanceCashbackIndexAction : InterstitialAction() {
    override fun applyToState(interstitialAppState: InterstitialAppState) {
      // Counts up by one per dispatch from the 0 set by InterstitialPresentedAction.
      interstitialAppState.currentCashbackDepositIndex += 1
    }
  }
}
