/*
 * The view model subscribes to the redux store and rebuilds two LiveData models on each state
 * change. The nav bar texts come from the search and featured state. The comparison list comes
 * from property details. The list uses only the first rate: its cost and cash-back fields become a
 * Dosh row, followed by one competitor row per comparable rate. Selecting a room dispatches that
 * same first rate with the rate-compare origin, and the store subscription is held until
 * onCleared.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import dosh.core.model.travel.TravelComparablePropertyRate
import com.solsaren.client.ui.main.travel.TravelBaseViewModel

import javax.inject.Inject

import redux.api.Store

class RateComparisonViewModel @Inject constructor(private val store: Store<AppState>, application: Application)
    : TravelBaseViewModel(application), Store.Subscriber {

    private val subscription: Store.Subscription
    val navBarLiveData = MutableLiveData<RateComparisonNavBarUIModel>()
    val rateComparisonLiveData = MutableLiveData<RateComparisonUIModel>()

    /**
     * The direct onStateChanged call fills both LiveData from the current state at construction,
     * since the subscription only reports later changes.
     */
    init {
        subscription = store.subscribe(this)
        onStateChanged()
    }

    override fun onStateChanged() {
        navBarLiveData.update(mapToNavBarUIModel(
            store.state.authedAppState.travelAppState.searchAppState,
            store.state.authedAppState.travelAppState.featuredAppState
        ))

        rateComparisonLiveData.update(mapToRateComparisonUIModel(
            store.state.authedAppState.travelAppState.propertyDetailsAppState
        ))
    }

    @VisibleForTesting
    fun mapToNavBarUIModel(searchAppState: TravelSearchAppState,
                           featuredAppState: TravelFeaturedAppState): RateComparisonNavBarUIModel {
        val datesText = getDatesText(searchAppState, featuredAppState, useAlternativeDaysIfExists = true)
        val roomsText = getRoomsText(searchAppState, featuredAppState)
        val occupantsCountText = getOccupantsCountText(searchAppState, featuredAppState)

        return navBarLiveData.value?.copy(
            datesText = datesText,
            roomsText = roomsText,
            occupantsCountText = occupantsCountText
        ) ?: RateComparisonNavBarUIModel(
            datesText = datesText,
            roomsText = roomsText,
            occupantsCountText = occupantsCountText
        )
    }

    @VisibleForTesting
    fun mapToRateComparisonUIModel(propertyDetailsAppState: TravelPropertyDetailsAppState): RateComparisonUIModel {
        val uiWrappers = ArrayList<ComparablePropertyRatesWrapper>()

        // With no rates the list stays empty, so the model holds zero rows instead of failing on
        // rates[0].
        if (!propertyDetailsAppState.rates.isEmpty()) {
            val rate = propertyDetailsAppState.rates[0]
            val selectedBookingOptionTotalCashBack = rate.totalCashBack
            val selectedBookingOptionTotalCashBackText = rate.totalCashBackText
            val selectedBookingOptionTotalCost = rate.totalCost
            val selectedBookingOptionAvgNightlyCost = rate.avgNightlyCost

            // The Dosh row reuses the first rate's average nightly cost, total cost and cash back,
            // labelled with the doshRateComparison string, and its last argument is null.
            val doshRate = TravelComparablePropertyRate(
                selectedBookingOptionAvgNightlyCost,
                selectedBookingOptionTotalCost,
                selectedBookingOptionTotalCashBack,
                selectedBookingOptionTotalCashBackText,
                app.getString(R.string.doshRateComparison),
                null
            )
            uiWrappers.add(ComparablePropertyRatesWrapper.ComparablePropertyDoshRate(doshRate, rate.name))

            // A null comparablePropertyRates adds no competitor rows. For example, a first rate
            // with three comparable rates gives four rows, with Dosh first.
            rate.comparablePropertyRates?.let {
                for (comparableProperty in it) {
                    uiWrappers.add(ComparablePropertyRatesWrapper.ComparablePropertyCompetitorRate(comparableProperty, rate.name))
                }
            }
        }

        return rateComparisonLiveData.value?.copy(
            comparablePropertyPropertyRates = uiWrappers
        ) ?: RateComparisonUIModel(
            comparablePropertyPropertyRates = uiWrappers
        )
    }

    /**
     * Picks the same first rate the list shows as the Dosh row, so the booked rate matches it;
     * with no rates nothing is dispatched.
     */
    fun onRoomSelected() {
        val propertyDetailsAppState = store.state.authedAppState.travelAppState.propertyDetailsAppState
        if (!propertyDetailsAppState.rates.isEmpty()) {
            val roomBookingOption = propertyDetailsAppState.rates[0]
            store.dispatch(TravelBookingAction.PropertyRateSelectedAction(roomBookingOption, TravelAnalyticsService.CheckoutOrigin.RATE_COMPARE))
        }
    }

    /**
     * Ends the store subscription so the store stops calling this view model once it is cleared.
     */
    override fun onCleared() = subscription.unsubscribe()
}
