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
import th.f_2
import th.g_2
import travel.TravelAction
import travel.TravelBookingAction

class SelectPaymentMethodViewModel(
    store: g_2<AppState>,
    application: Application
) : AndroidViewModel(application), f_2<AppState> {
    private val store: g_2<AppState> = store
    val uiModel = MutableLiveData<List<SelectPaymentMethodCardUIModel>>()

    init {
        store.a(this)
        // Fills uiModel from the current state at construction, before any later state change.
        newState(store.state)
    }

    fun addNewCard() {
        store.c(TravelAction.BookingsRequested)
    }

    @VisibleForTesting
    fun buildCardList(
        accountsAppState: AccountsAppState,
        bookingAppState: TravelBookingAppState
    ): List<SelectPaymentMethodCardUIModel> {
        return mutableListOf<SelectPaymentMethodCardUIModel>().apply {
            // A null card list gives an empty list rather than null.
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
        store.c(TravelBookingAction.SelectCard(card))
    }

    override fun onCleared() {
        super.onCleared()
        store.b(this)
    }
}
