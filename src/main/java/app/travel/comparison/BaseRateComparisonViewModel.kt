/*
 * Turns travel state from the redux store into two LiveData UI models for the rate comparison
 * screen. On every store update, newState rebuilds both models from travelAppState, which the
 * subclass provides. buildRateList uses only the first rate in property details. It makes a
 * DoshItem from that rate, then one CompetitorItem for each of its comparable rates.
 * dispatchRecommendedRate starts a booking for that same first rate.
 */
package app.travel.comparison

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import dosh.core.extensions.update
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import dosh.core.model.travel.TravelBookingRateType
import dosh.core.model.travel.TravelComparablePropertyRate
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import redux.Store
import redux.StoreSubscriber
import travel.TravelBookingAction
import app.travel.search.TravelSearchViewModelBase

/**
 * @property navBarLiveData Human readable display strings for the information reflected in the nav bar buttons.
 * @property rateListLiveData A list of Dosh and competitor pseudo ComparablePropertyRate instances.
 */
abstract class BaseRateComparisonViewModel(
    store: Store<AppState>,
    application: Application
) : TravelSearchViewModelBase(store, application),
    StoreSubscriber<AppState> {

    /**
     * newState reads from this property instead of its state argument, so the subclass decides
     * where the travel state comes from.
     */
    abstract val travelAppState: TravelAppState

    /**
     * Both stay empty until the first newState call.
     */
    val navBarLiveData = MutableLiveData<RateComparisonNavBarUIModel>()
    val rateListLiveData = MutableLiveData<RateComparisonUIModel>()

    @VisibleForTesting
    fun buildNavBarModel(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): RateComparisonNavBarUIModel {
        val datesText = getDatesText(searchAppState, featuredAppState, true)
        val roomsText = getRoomsText(searchAppState, featuredAppState)
        val occupantsCountText = getGuestsText(searchAppState, featuredAppState)

        // The model has exactly these three fields and all of them are overwritten, so both
        // branches give equal content.
        return when (val currentUIModel = navBarLiveData.value) {
            null -> {
                RateComparisonNavBarUIModel(
                    datesText = datesText,
                    roomsText = roomsText,
                    occupantsCountText = occupantsCountText
                )
            }
            else -> {
                currentUIModel.copy(
                    datesText = datesText,
                    roomsText = roomsText,
                    occupantsCountText = occupantsCountText
                )
            }
        }
    }

    @VisibleForTesting
    fun buildRateList(propertyDetailsAppState: TravelPropertyDetailsAppState): RateComparisonUIModel {
        val comparisonItems = mutableListOf<ComparisonItem>()

        // With no rates the list stays empty, and an empty model is still returned, so the
        // screen's list is cleared.
        if (propertyDetailsAppState.rates.isNotEmpty()) {
            // Example: if rates are [A, B] and A has two comparable rates, the result is
            // DoshItem(A), then two CompetitorItems. B is never shown.
            val rate = propertyDetailsAppState.rates[0]

            // The nightly cost comes from the rate's average nightly cost. The provider name is a
            // string resource, and no logo is set.
            val doshRate = rate.run {
                TravelComparablePropertyRate(
                    nightlyCost = avgNightlyCost,
                    totalCost = totalCost,
                    totalCashBack = totalCashBack,
                    totalCashBackText = totalCashBackText,
                    providerName = app2.getString(R.string.doshRateComparison),
                    providerLogo = null
                )
            }

            // Every item in the list carries this same hotel name.
            val hotelName = rate.name

            // Load Dosh rate
            comparisonItems.add(
                ComparisonItem.DoshItem(doshRate, hotelName)
            )

            // Load the individual pseudo rates
            rate.comparablePropertyRates?.forEach {
                // If comparablePropertyRates is null, the list holds only the DoshItem.
                comparisonItems.add(
                    ComparisonItem.CompetitorItem(it, hotelName)
                )
            }
        }

        return when (val currentUIModel = rateListLiveData.value) {
            null -> {
                RateComparisonUIModel(comparisonItems)
            }
            else -> {
                currentUIModel.copy(
                    comparablePropertyRates = comparisonItems
                )
            }
        }
    }

    /**
     * The state argument is not used. Both models are built from travelAppState.
     */
    override fun newState(state: AppState) {
        // NavBar
        navBarLiveData.update(
            buildNavBarModel(
                travelAppState.searchAppState,
                travelAppState.featuredAppState
            )
        )

        // Rates
        rateListLiveData.update(
            buildRateList(travelAppState.propertyDetailsAppState)
        )
    }

    /**
     * This reads the store directly, not travelAppState. If there are no rates, nothing is
     * dispatched. Otherwise the first rate is booked as RECOMMENDED, with the RATE_COMPARE origin.
     */
    open fun dispatchRecommendedRate() {
        val propertyDetailsAppState = store.state.authedAppState.travelAppState.propertyDetailsAppState
        if (propertyDetailsAppState.rates.isNotEmpty()) {
            val rate = propertyDetailsAppState.rates[0]
            store.dispatch(
                TravelBookingAction.BeginBooking(
                    rate = rate,
                    rateType = TravelBookingRateType.RECOMMENDED,
                    origin = CheckoutOrigin.RATE_COMPARE
                )
            )
        }
    }
}
