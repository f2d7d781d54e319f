/*
 * Keeps the email picker in step with the redux store. It subscribes on creation, turns the
 * booking state's emails into rows marked by selection, and posts them to uiModel. Choosing an
 * address only dispatches an action; the list changes when the store next calls newState.
 */
package app.email.select

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.model.user.EmailAddress
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import redux.StoreSubscriber
import redux.Store
import travel.TravelBookingAction

class EmailSelectionViewModel(private val store: Store<AppState>, application: Application) : AndroidViewModel(application), StoreSubscriber<AppState> {
  val uiModel = MutableLiveData<EmailSelectionUiModel>()

  init {
    store.subscribe(this)
    // Builds uiModel from the current state at creation, before any store change arrives.
    newState(store.state)
  }

  @VisibleForTesting
  fun buildUiModel(state: TravelBookingAppState): EmailSelectionUiModel {
    val emailItems = ArrayList<EmailItemWrapper.EmailItem>()
    // A null emails list yields an empty model, and a row is selected when its address equals
    // selectedEmailAddress.
    state.emails?.forEach {
      emailItems.add(EmailItemWrapper.EmailItem(it, it == state.selectedEmailAddress))
    }

    return EmailSelectionUiModel(emailItems)
  }

  // Rebuilds the UI model from the store's current booking state.
  override fun newState(state: AppState) {
    uiModel.update(buildUiModel(store.state.authedAppState.travelAppState.bookingAppState))
  }

  fun selectEmail(emailAddress: EmailAddress) {
    store.dispatch(TravelBookingAction.SelectEmailAddress(emailAddress))
  }

  /**
   * Passes the same instance that init handed to store.subscribe.
   */
  override fun onCleared() {
    super.onCleared()
    store.unsubscribe(this)
  }
}
