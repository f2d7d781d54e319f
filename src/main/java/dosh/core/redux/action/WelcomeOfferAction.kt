/*
 * Welcome-offer actions use a two-level reduce: the AppState overload passes the authed
 * WelcomeOfferAppState to each subclass's narrower reduce, which sets the loading, error and
 * shouldDismiss flags. Activation sets loading, then success or error clears it, and success also
 * patches cached feeds.
 */
package dosh.core.redux.action

import androidx.annotation.CallSuper
import dosh.core.model.Section
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.offers.WelcomeOfferAppState

sealed class WelcomeOfferAction : DoshAction() {
  /**
   * Clears all three flags, so the next activation starts from an idle state.
   */
  object Reset : WelcomeOfferAction() {
    override fun reduce(state: WelcomeOfferAppState) {
      state.loading = false
      state.error = null
      state.shouldDismiss = false
    }
  }

  object ModalShown : WelcomeOfferAction() {
    override fun reduce(state: WelcomeOfferAppState) {
    }
  }

  data class ActivateWelcomeOffer(val offer: WelcomeOfferDetails, val didReselect: Boolean) : WelcomeOfferAction() {
    override fun reduce(state: WelcomeOfferAppState) {
      state.loading = true
      state.error = null
    }
  }

  data class ActivateWelcomeOfferSuccess(val section: Section) : WelcomeOfferAction() {
    override fun reduce(state: AppState) {
      // Runs the welcome-offer flag update before the feeds are patched.
      super.reduce(state)
      // Replace the activated section in every cached feed
      for ((_, feedEntry: FeedEntry) in state.authedAppState.feedAppState.entries) {
        with(feedEntry.pagedData.items) {
          // A list iterator's set replaces matching items in place during the walk, so every item
          // with the section's id is swapped.
          val it = listIterator()
          while (it.hasNext()) {
            if (it.next().id == section.id) it.set(section)
          }
        }
      }
    }

    override fun reduce(state: WelcomeOfferAppState) {
      state.loading = false
      state.error = null
      state.shouldDismiss = true
    }
  }

  data class ActivateWelcomeOfferError(val error: Throwable) : WelcomeOfferAction() {
    override fun reduce(state: WelcomeOfferAppState) {
      state.loading = false
      state.error = error
    }
  }

  object ActivateWelcomeOfferErrorHandled : WelcomeOfferAction() {
    override fun reduce(state: WelcomeOfferAppState) {
      state.error = null
    }
  }

  /**
   * Overrides must call super, or their WelcomeOfferAppState reduce never runs.
   */
  @CallSuper
  override fun reduce(state: AppState) {
    reduce(state.authedAppState.welcomeOfferAppState)
  }

  abstract fun reduce(state: WelcomeOfferAppState)
}
