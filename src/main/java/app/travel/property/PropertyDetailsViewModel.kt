/*
 * Drives a property details screen from a Redux store. On every store update, newState rebuilds
 * the search header, the property header and the room-rates LiveData from the subclass-supplied
 * travelAppState, then refreshes the compare-pricing state. User actions such as viewing, exiting,
 * booking or opening the calendar only dispatch actions, and their results come back through
 * newState. Compare pricing shows the cheapest competitor price and cycles competitor logos on a
 * timer that is cancelled when rates reload and when the ViewModel is cleared.
 */
package app.travel.property

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.travel.search.TravelSearchViewModelBase
import travel.TravelPropertyAction
import travel.TravelSearchAction
import travel.TravelAction
import travel.TravelBookingAction
import travel.TravelSearchAction2
import app.travel.dates.TravelSearchHelper
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.model.Image
import dosh.core.model.TrackingSource
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import dosh.core.model.travel.TravelBookingRateType
import dosh.core.model.travel.TravelCalendarAccessedFrom
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.model.wallet.Balance
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import redux.Store
import redux.StoreSubscriber
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class PropertyDetailsViewModel(
        store: Store<AppState>,
        private val competitorsImageScheduler: Scheduler,
        application: Application,
) : TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {

    /**
     * Holds the logo-rotation timer. It is cancelled when rates start loading, before a new
     * rotation starts, and in onCleared, so at most one timer updates providerLogo.
     */
    private var refreshSubscription: Subscription? = null

    private val searchHeader = MutableLiveData<SearchHeaderUiModel>()

    private val propertyDetailsHeader = MutableLiveData<HotelDetailsUiModel>()

    private val ratesState = MutableLiveData<HotelDetailsRoomListUiModel>()

    /**
     * Does nothing when no property is in state. When there is one, details are loaded first and
     * rates are then requested. The rate request is tagged RECENTLY_VIEWED if the user arrived
     * from a recently viewed item, and is made by property id otherwise.
     */
    fun trackPropertyView() {
        val property = travelAppState.propertyDetailsAppState.property
        if (property != null) {
            store.dispatch(TravelPropertyAction.LoadPropertyDetails(property))
            if (travelAppState.searchAppState.recentlyViewedItem != null) {
                store.dispatch(TravelPropertyAction.RequestRatesWithSource(TrackingSource.RECENTLY_VIEWED))
            } else {
                store.dispatch(TravelPropertyAction.RequestPropertyRates(property.propertyId))
            }
        }
    }

    fun trackPropertyExit() {
        // The branch order sets precedence. A calendar opened from anywhere other than MAIN wins
        // over the recently-viewed check, and that case dispatches the rate request with its
        // default source.
        if (travelAppState.searchAppState.calendarAccessedFrom != TravelCalendarAccessedFrom.MAIN) {
            store.dispatch(TravelPropertyAction.RequestRatesWithSource())
        } else if (travelAppState.searchAppState.recentlyViewedItem != null) {
            store.dispatch(TravelPropertyAction.RequestRatesWithSource(TrackingSource.RECENTLY_VIEWED))
        } else {
            val property = travelAppState.propertyDetailsAppState.property
            if (property != null) {
                store.dispatch(TravelPropertyAction.RequestPropertyRates(property.propertyId))
            }
        }
    }

    fun navigateToSearchResults() {
        val sortBy = travelAppState.searchAppState.sortBy
        // Featured browsing wins over the other branches. If its location name or location is
        // null, no search is dispatched at all.
        if (travelAppState.featuredAppState.isBrowsingFeaturedItem) {
            val locationName = travelAppState.featuredAppState.locationName
            val location = travelAppState.featuredAppState.location
            if (locationName != null && location != null) {
                store.dispatch(TravelSearchAction2.FeaturedLocationSearchAction(true, locationName, location, sortBy))
            }
        } else if (travelAppState.searchAppState.recentlyViewedItem != null) {
            store.dispatch(TravelSearchAction2.DefaultFeaturedSearchAction)
        } else {
            store.dispatch(TravelSearchAction2.DefaultSearchAction(true, sortBy))
        }
    }

    open fun selectRate(rate: TravelPropertyRate) {
        // Always books with the RECOMMENDED rate type and the DETAILS checkout origin. The method
        // is open, so subclasses can change this.
        store.dispatch(TravelBookingAction.BeginBooking(rate, TravelBookingRateType.RECOMMENDED, CheckoutOrigin.DETAILS))
    }

    fun onShareClicked() {
        store.dispatch(TravelAction.ResultsRequested)
    }

    fun onSaveClicked() {
        store.dispatch(TravelAction.ResultsRefreshed)
    }

    fun openCalendar(calendarAccessedFrom: TravelCalendarAccessedFrom) {
        store.dispatch(TravelSearchAction.SetCalendarAccessedFromAction(calendarAccessedFrom))
    }

    fun onDetailsTabSelected() {
        store.dispatch(TravelAction.SearchStopped)
    }

    fun onMapOpened() {
        store.dispatch(TravelAction.ResultsRefreshed)
    }

    val phoneNumber: String?
        get() {
            val property = travelAppState.propertyDetailsAppState.property
            return property?.phone
        }

    val searchHeaderValue: MutableLiveData<SearchHeaderUiModel>
        get() = searchHeader

    val propertyDetailsHeaderValue: MutableLiveData<HotelDetailsUiModel>
        get() = propertyDetailsHeader

    val ratesStateValue: MutableLiveData<HotelDetailsRoomListUiModel>
        get() = ratesState

    // Compare Pricing
    val comparePricingVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val comparePricingText: MutableLiveData<String> = MutableLiveData<String>()
    val providerLogo: MutableLiveData<Image> = MutableLiveData<Image>()
    /**
     * A value of -1 means compare pricing has not been set up for the current rates. Values from 0
     * up index the logo list being shown. A non-negative value stops later store updates from
     * redoing the setup.
     */
    private var competitorIndex = -1

    @VisibleForTesting
    fun updateComparePricing(propertyDetailsAppState: TravelPropertyDetailsAppState, travelComparePricingEnabled: Boolean) {
        // A new rate load resets everything: the index goes back to -1, the section is hidden and
        // rotation stops, so the next finished load rebuilds compare pricing from fresh rates.
        if (propertyDetailsAppState.loadingRates) {
            competitorIndex = -1
            comparePricingVisible.update(false)
            refreshSubscription?.unsubscribe()
        } else {
            // Starts from the current visibility. Once setup has run, later calls that skip the
            // block leave the section exactly as it was.
            var visible = comparePricingVisible.value ?: false
            if (competitorIndex == -1 && travelComparePricingEnabled && propertyDetailsAppState.rates.isNotEmpty()) {
                // Find cheapest rate & associated images
                val images = mutableListOf<Image>()
                var cheapestRate: Balance? = null
                // Only the first rate's comparable rates are considered.
                val comparableCostPropertyRates = propertyDetailsAppState.rates[0].comparablePropertyRates
                comparableCostPropertyRates?.forEach {
                    val cheapest = cheapestRate
                    // The comparison is strict, so ties keep the earlier entry. For example,
                    // nightly amounts 120, 95, 95 give a cheapest price of 95, taken from the
                    // second entry.
                    if (cheapest == null || cheapest.amount > it.nightlyCost.amount) {
                        cheapestRate = it.nightlyCost
                    }
                    // Logos are collected from every comparable rate, not only the cheapest one,
                    // in list order.
                    if (it.providerLogo != null) {
                        images.add(it.providerLogo!!)
                    }
                }
                if (cheapestRate != null) {
                    comparePricingText.update(app2.getString(R.string.comparePricingValue, cheapestRate!!.display))
                }
                // Set initial image and start switching logic
                if (images.isNotEmpty()) {
                    competitorIndex = 0
                    providerLogo.update(images[competitorIndex])
                    // A single logo is shown without a timer.
                    if (images.size > 1) {
                        setupRotatingImageSwitcher(images)
                    }
                    visible = true
                }
            }
            comparePricingVisible.update(visible)
        }
    }

    private fun setupRotatingImageSwitcher(images: MutableList<Image>) {
        refreshSubscription?.unsubscribe()
        // The timer ticks every 2000 ms on the injected scheduler, and each tick is moved to the
        // main thread before it touches competitorIndex and the LiveData.
        refreshSubscription = Observable.interval(competitorSwitchIntervalMS, TimeUnit.MILLISECONDS, competitorsImageScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Wraps around the list. With 3 logos the index runs 1, 2, 0, 1 and so on,
                    // since 0 is already showing when the timer starts.
                    competitorIndex++
                    if (competitorIndex >= images.size) {
                        competitorIndex = 0
                    }
                    providerLogo.update(images[competitorIndex])
                }, {})
    }

    /**
     * The passed state is not read directly. Every model is built from travelAppState, which
     * subclasses supply.
     */
    override fun newState(state: AppState) {
        with(travelAppState) {
            searchHeader.update(buildSearchHeader(searchAppState, featuredAppState))
            propertyDetailsHeader.update(buildPropertyDetails(propertyDetailsAppState))
            ratesState.update(buildRatesState(propertyDetailsAppState))
            updateComparePricing(propertyDetailsAppState, isComparePricingEnabled)
        }
    }

    /**
     * Stops both store callbacks and the logo timer, so neither can update LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
        refreshSubscription?.unsubscribe()
    }

    companion object {
        private const val competitorSwitchIntervalMS: Long = 2000
    }

    abstract val isComparePricingEnabled: Boolean

    abstract val travelAppState: TravelAppState

    val hasImages: Boolean
        get() {
            val property = travelAppState.propertyDetailsAppState.property
            // Is false when there is no property, when its image list is null, or when that list
            // is empty.
            return property?.images != null && property.images.isNotEmpty()
        }

    @VisibleForTesting
    fun buildRatesState(propertyDetailsAppState: TravelPropertyDetailsAppState): HotelDetailsRoomListUiModel {
        val rates = propertyDetailsAppState.rates
        val rateItems = TravelSearchHelper.buildRateItems(propertyDetailsAppState.loadingRates, rates)
        val hasSpecialRates = rates.size > rateItems.size
        val loadingRates = propertyDetailsAppState.loadingRates
        val ratesError = propertyDetailsAppState.ratesError
        val promotionMessage = if (loadingRates || ratesError != null) {
            null
        } else {
            propertyDetailsAppState.promotionMessage
        }

        return HotelDetailsRoomListUiModel(rateItems, hasSpecialRates, loadingRates, ratesError, promotionMessage)
    }

    @VisibleForTesting
    fun buildPropertyDetails(propertyDetailsAppState: TravelPropertyDetailsAppState): HotelDetailsUiModel {
        var rewardsDisclaimer = ""
        var nightlyRate = ""
        val property = propertyDetailsAppState.property
        val title = if (property?.name != null) {
            property.name
        } else ""

        if (propertyDetailsAppState.rates.isNotEmpty()) {
            val rowModel = propertyDetailsAppState.rates[0]
            nightlyRate = rowModel.avgNightlyCost.display
            rewardsDisclaimer = rowModel.totalCashBackText
        }

        val property1 = propertyDetailsAppState.property
        // Amenities without an icon resource are left out before they are wrapped as items.
        val amenityItems = property1?.amenities?.filterTo(mutableListOf()) { it.iconRes != null }
                ?.map(HotelDetailsItem::AmenityItem) ?: emptyList()
        val reviewImageUrl = property1?.reviewInfo?.reviewImageUrl
        // Uses the plural resource with the count both as quantity and as format argument, and
        // falls back to an empty string when there is no review info.
        val reviewCount = property1?.reviewInfo.let { info ->
            info?.let {
                val count = it.reviewCount
                app2.resources.getQuantityString(R.plurals.numberOfReviews, count, count)
            }
        } ?: ""
        val address = property1?.address?.let { it.displayableAddress } ?: ""
        val phoneNumber = property1?.phone ?: ""
        val description = property1?.descriptions?.map(PropertyDescriptionItem::Description) ?: emptyList()

        return HotelDetailsUiModel(
                title,
                nightlyRate,
                rewardsDisclaimer,
                amenityItems,
                reviewImageUrl,
                reviewCount,
                address,
                phoneNumber,
                description,
                propertyDetailsAppState.loadingRates,
                propertyDetailsAppState.loadingDetails,
                propertyDetailsAppState.detailsError
        )
    }

    @VisibleForTesting
    fun buildSearchHeader(searchAppState: TravelSearchAppState, featuredAppState: TravelFeaturedAppState): SearchHeaderUiModel {
        // Passes useAlternativeDaysIfExists = true, so the dates text uses the alternative days
        // when the state holds them.
        val datesText = getDatesText(searchAppState, featuredAppState, useAlternativeDaysIfExists = true)
        val roomsText = getRoomsText(searchAppState, featuredAppState)
        val guestsText = getGuestsText(searchAppState, featuredAppState)

        return SearchHeaderUiModel(datesText, roomsText, guestsText)
    }
}
