/*
 * Exposes the user's cards as a selectable list for a travel booking. It subscribes to the store,
 * builds the list once right away, and rebuilds it on each store update from the account cards and
 * the booking's selected card. selectCard and addNewCard only dispatch actions, so the list
 * changes only when the store does.
 */
package app.injection.store

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.model.Card
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import redux.StoreSubscriber
import redux.Store
import travel.TravelAction
import travel.TravelBookingAction

class SelectPaymentMethodViewModel(
    store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    private val store: Store<AppState> = store
    val uiModel = MutableLiveData<List<SelectPaymentMethodCardUIModel>>()

    init {
        store.subscribe(this)
        // Builds the list immediately, so uiModel holds a value before the first store change
        // arrives.
        newState(store.state)
    }

    fun addNewCard() {
        store.dispatch(TravelAction.BookingsRequested)
    }

    @VisibleForTesting
    fun buildCardList(
        accountsAppState: AccountsAppState,
        bookingAppState: TravelBookingAppState
    ): List<SelectPaymentMethodCardUIModel> {
        return mutableListOf<SelectPaymentMethodCardUIModel>().apply {
            // A null card list yields an empty list rather than null, and cards keep the store's
            // order.
            accountsAppState.cards?.forEach { card ->
                add(
                    SelectPaymentMethodCardUIModel(
                        card = card,
                        isSelected = (card == bookingAppState.selectedCard)
                    )
                )
            }
        }
    }

    override fun newState(state: AppState) {
        val accounts = store.state.authedAppState.accountsAppState
        val bookingState = store.state.authedAppState.travelAppState.bookingAppState
        uiModel.update(
            buildCardList(
                accountsAppState = accounts,
                bookingAppState = bookingState
            )
        )
    }

    fun selectCard(card: Card) {
        store.dispatch(TravelBookingAction.SelectCard(card))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks once the view model is cleared, so newState no longer runs.
        store.unsubscribe(this)
    }
}
