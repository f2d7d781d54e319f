/*
 * Builds the available rooms screen's header, loading flag and rate rows from the travel part of
 * the Redux store. Subclasses supply travelAppState8 and decide when to subscribe. newState then
 * recomputes all three LiveData streams from it in a fixed order. Booking a rate dispatches a
 * booking action rather than changing local state.
 */
package travel.availablerooms

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.travel.search.TravelSearchViewModelBase
import com.solsaren.client.R
import dosh.core.TravelPriceDisplayType
import dosh.core.extensions.update
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import dosh.core.model.travel.TravelBookingRateType
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import redux.Store
import redux.StoreSubscriber
import travel.TravelBookingAction

abstract class TravelRoomsViewModel(
    store: Store<AppState>,
    application: Application
) : TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {
    val headerModel = MutableLiveData<AvailableRoomsNavBarUIModel>()
    val loadingRates = MutableLiveData<Boolean>()
    val roomRows = MutableLiveData<List<RateWrapper>>()

    abstract val travelAppState8: TravelAppState

    private fun buildRoomRows(searchAppState: TravelSearchAppState): List<RateWrapper> {
        val rates = mutableListOf<RateWrapper>()
        val promotionMessage = travelAppState8.propertyDetailsAppState.promotionMessage
        // A promotion message, when present, becomes a single bonus row placed ahead of every rate
        // row.
        promotionMessage?.let {
            rates.add(RateWrapper.BonusItem(promotionMessage))
        }
        // Each rate row carries its index, whether it equals the last rate, and whether prices are
        // shown per night after cash back.
        travelAppState8.propertyDetailsAppState.rates.forEachIndexed { index, rate ->
            rates.add(RateWrapper.RoomRateItem(
                rate, isLast = travelAppState8.propertyDetailsAppState.rates.lastOrNull() == rate, index, searchAppState.priceDisplayType == TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK
            ))
        }
        return rates
    }

    @VisibleForTesting
    fun buildHeaderModel(): AvailableRoomsNavBarUIModel {
        val resources = app2.resources
        val roomCount = travelAppState8.propertyDetailsAppState.rates.size
        // The plural form is chosen by the number of rates; 3 rates selects the plural form and
        // formats it with 3.
        val roomConstant = resources.getQuantityString(R.plurals.numberOfRooms, roomCount, roomCount)
        val hotelName = travelAppState8.propertyDetailsAppState.property?.name.orEmpty()
        val datesText = getDatesText(travelAppState8.searchAppState, travelAppState8.featuredAppState, true)
        return headerModel.value?.copy(roomsText = roomConstant, hotelName = hotelName, datesText = datesText)
            ?: AvailableRoomsNavBarUIModel(roomConstant, hotelName, datesText)
    }

    override fun newState(state: AppState) {
        headerModel.update(buildHeaderModel())
        loadingRates.update(travelAppState8.propertyDetailsAppState.loadingRates)
        roomRows.update(buildRoomRows(travelAppState8.searchAppState))
    }

    open fun bookRate(rate: TravelPropertyRate) {
        store.dispatch(TravelBookingAction.BeginBooking(rate, TravelBookingRateType.EXPLICIT, CheckoutOrigin.ALL_ROOMS))
    }
}
