/*
 * Toast actions keep a first-in, first-out queue in errorAppState.toastMessages: DisplayToast
 * appends and ToastDisplayed removes the front.
 */
package dosh.core.redux.action

import dosh.core.model.Toast
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class ToastAction : DoshAction() {
  data class DisplayToast(val toast: Toast) : ToastAction() {
    override fun reduce(state: AppState) {
      state.errorAppState.toastMessages.add(toast)
    }
  }

  object ToastDisplayed : ToastAction() {
    override fun reduce(state: AppState) {
      // Drop the oldest toast once it has been shown
      if (state.errorAppState.toastMessages.isNotEmpty()) {
        state.errorAppState.toastMessages.removeAt(0)
      }
    }
  }
}
