/*
 * Mirrors the travel part of a redux store into three LiveData models for a hotel details screen:
 * the nav bar, the hotel details and the room list. It subscribes to the store when built and maps
 * the current state once at start, then again on every state change. Each mapper copies the
 * previous LiveData value when there is one, so fields it does not set keep their earlier values.
 * User actions are turned into dispatched store actions. A separate Rx timer cycles competitor
 * names into their own LiveData, and both subscriptions are released in onCleared.
 */
package com.solsaren.client.ui.main.travel.details

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.CalendarChooseAlternativeDatesForPropertyAction
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelHotelSearchAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.main.travel.TravelBaseViewModel
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsWrapper
import com.solsaren.client.utils.travel.TravelUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import redux.api.Store
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HotelDetailsViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : TravelBaseViewModel(application), Store.Subscriber {

    companion object {
        /**
         * Caps how many rate rows are shown, and sets how many placeholder rows appear while rates
         * load.
         */
        private const val MAX_VISIBLE_ROOMS = 3
        /**
         * Period between competitor name changes; the first name is emitted only after one full
         * period.
         */
        private const val COMPETITORS_ANIM_INTERVAL_MILLISECONDS = 2000L
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the subscription
     * exists before the LiveData below are created.
     */
    private val subscription = store.subscribe(this)

    val navBarLiveData = MutableLiveData<HotelDetailsNavBarUIModel>()
    val hotelDetailsLiveData = MutableLiveData<HotelDetailsUIModel>()
    val roomListLiveData = MutableLiveData<HotelDetailsRoomListUIModel>()

    val competitorsLiveData = MutableLiveData<String>()

    /**
     * Kept across calls to animateCompetitors; the >= check wraps it to 0 when a new list is
     * shorter than the old index.
     */
    private var competitorsIndex = 0
    private var competitorsSubscription: Subscription? = null

    /**
     * Fills the LiveData from the state the store already holds, so the screen has values before
     * any dispatch; this must stay below the LiveData declarations or they would still be null
     * here.
     */
    init {
        onStateChanged()
    }

    /**
     * Because the index is incremented before it is read, with three names the ticks emit indexes
     * 1, 2, 0, 1 and so on, and with one name always 0.
     */
    fun animateCompetitors(competitors: List<String>) {
        // Stops any earlier timer so only one rotation drives competitorsLiveData.
        competitorsSubscription?.unsubscribe()
        // Ticks are produced on the computation scheduler but handled on the main thread, so the
        // index and LiveData are only touched there.
        competitorsSubscription = Observable.interval(
                COMPETITORS_ANIM_INTERVAL_MILLISECONDS,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    competitorsIndex += 1
                    if (competitorsIndex >= competitors.size) {
                        competitorsIndex = 0
                    }

                    competitorsLiveData.update(competitors[competitorsIndex])
                }
    }

    /**
     * Called by the store on each state change and once from init; all three models are re-mapped
     * every time, whatever part of the state changed.
     */
    override fun onStateChanged() {
        navBarLiveData.update(mapToNavBarUIModel(
            store.state.authedAppState.travelAppState.searchAppState,
            store.state.authedAppState.travelAppState.featuredAppState
        ))
        hotelDetailsLiveData.update(mapToHotelDetailsUIModel(
            store.state.authedAppState.travelAppState.propertyDetailsAppState)
        )
        roomListLiveData.update(mapToHotelDetailsRoomListUIModel(
            store.state.authedAppState.travelAppState.propertyDetailsAppState)
        )
    }

    @VisibleForTesting
    fun mapToNavBarUIModel(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): HotelDetailsNavBarUIModel {
        val datesText = getDatesText(searchAppState, featuredAppState, true)
        val roomsText = getRoomsText(searchAppState, featuredAppState)
        val guestsText = getOccupantsCountText(searchAppState, featuredAppState)

        // Reusing the current value keeps any other nav bar fields; on the first call it is null
        // and a fresh model is built.
        val navBarUIModel = navBarLiveData.value
        return navBarUIModel?.copy(
                datesText = datesText,
                roomsText = roomsText,
                occupantsCountText = guestsText
        ) ?: HotelDetailsNavBarUIModel(datesText, roomsText, guestsText)
    }

    @VisibleForTesting
    fun mapToHotelDetailsUIModel(propertyDetailsAppState: TravelPropertyDetailsAppState): HotelDetailsUIModel {
        // Missing property data becomes an empty string or empty list, so the UI model never holds
        // nulls for these fields, except reviewImageUrl.
        val name = propertyDetailsAppState.property?.name ?: ""
        // The featured price is the average nightly cost of the first rate; with no rates it is an
        // empty string.
        val priceOrNull = if (propertyDetailsAppState.rates.isNotEmpty()) {
            propertyDetailsAppState.rates[0].avgNightlyCost.display
        } else {
            ""
        }
        // Amenities without an icon resource are dropped; for example, 5 amenities of which 2 have
        // no icon give 3 entries.
        val amenitiesList = propertyDetailsAppState.property?.amenities
                ?.filter { it.iconRes != null }
                ?.map { AmenityWrapper.Amenity(it) }
                ?: listOf()

        val imageUrl = propertyDetailsAppState.property?.reviewInfo?.reviewImageUrl

        val reviewCount = propertyDetailsAppState.property?.reviewInfo?.let { reviewInfo ->
            app.resources.getQuantityString(R.plurals.numberOfReviews, reviewInfo.reviewCount, reviewInfo.reviewCount)
        }
            ?: ""
        val displayableAddress = propertyDetailsAppState.property?.address?.displayableAddress ?: ""
        val phone = propertyDetailsAppState.property?.phone ?: ""
        val descriptions = propertyDetailsAppState.property?.descriptions
                ?.map { DescriptionWrapper.Description(it) }
                ?: listOf()
        val loadingRates = propertyDetailsAppState.loadingRates
        val loadingDetails = propertyDetailsAppState.loadingDetails
        val detailsError = propertyDetailsAppState.detailsError

        // Competitor names come only from the first rate, and only when the compare-pricing
        // feature flag is on; otherwise the list stays empty.
        val ratesCompetitors = mutableListOf<String>()
        if (store.state.authedAppState.featuresAppState.travelComparePricing) {
            if (propertyDetailsAppState.rates.isNotEmpty()) {
                propertyDetailsAppState.rates[0].comparablePropertyRates?.let { ratesCompetitors.addAll(it.map { comparableRate -> comparableRate.providerName }) }
            }
        }

        // The copy and constructor branches set the same twelve fields, so a field added to one
        // must be added to the other.
        val uiModel = hotelDetailsLiveData.value
        return uiModel?.copy(
                hotelNameText = name,
                featuredPriceText = priceOrNull,
                competitors = ratesCompetitors,
                amenities = amenitiesList,
                reviewImageUrl = imageUrl,
                reviewCountText = reviewCount,
                addressText = displayableAddress,
                phoneNumberText = phone,
                descriptions = descriptions,
                loadingRates = loadingRates,
                loadingDetails = loadingDetails,
                error = detailsError
        ) ?: HotelDetailsUIModel(
                hotelNameText = name,
                featuredPriceText = priceOrNull,
                competitors = ratesCompetitors,
                amenities = amenitiesList,
                reviewImageUrl = imageUrl,
                reviewCountText = reviewCount,
                addressText = displayableAddress,
                phoneNumberText = phone,
                descriptions = descriptions,
                loadingRates = loadingRates,
                loadingDetails = loadingDetails,
                error = detailsError
        )
    }

    @VisibleForTesting
    fun mapToHotelDetailsRoomListUIModel(propertyDetailsAppState: TravelPropertyDetailsAppState): HotelDetailsRoomListUIModel {
        val rooms = mutableListOf<AvailableRoomsWrapper.Room>()
        // While rates load, MAX_VISIBLE_ROOMS placeholder rows with a null rate are shown, indexed
        // 0 to 2, with only index 2 flagged as last.
        if (propertyDetailsAppState.loadingRates) {
            repeat(MAX_VISIBLE_ROOMS) {
                rooms.add(AvailableRoomsWrapper.Room(rate = null, isLast = it == MAX_VISIBLE_ROOMS - 1, index = it))
            }
        } else {
            // min keeps subList in range when there are fewer than three rates; with no rates the
            // room list is empty.
            val displayableRates = propertyDetailsAppState.rates.subList(0, min(MAX_VISIBLE_ROOMS, propertyDetailsAppState.rates.size))
            displayableRates.forEachIndexed { index, rate ->
                val isLastRate = rate == propertyDetailsAppState.rates.last()
                rooms.add(AvailableRoomsWrapper.Room(rate = rate, isLast = isLastRate, index = index))
            }
        }
        // Computed from the full rate count even while loading, so 4 or more rates left in state
        // keep hasMoreRooms true during a reload.
        val hasNotVisibleRates = propertyDetailsAppState.rates.size > MAX_VISIBLE_ROOMS
        val loadingRates = propertyDetailsAppState.loadingRates
        val ratesError = propertyDetailsAppState.ratesError

        val uiModel = roomListLiveData.value
        return uiModel?.copy(
                rooms = rooms,
                hasMoreRooms = hasNotVisibleRates,
                loading = loadingRates,
                error = ratesError
        ) ?: HotelDetailsRoomListUIModel(
                rooms = rooms,
                hasMoreRooms = hasNotVisibleRates,
                loading = loadingRates,
                error = ratesError
        )
    }

    fun onRoomSelected(rate: TravelPropertyRate) {
        // The DETAILS origin tells the booking flow that the rate was picked on this screen.
        store.dispatch(TravelBookingAction.PropertyRateSelectedAction(rate, TravelAnalyticsService.CheckoutOrigin.DETAILS))
    }

    fun hasImages(): Boolean {
        val images = store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.images
        // A null property or a null image list both count as having no images.
        return images?.isNotEmpty() ?: false
    }

    fun getPhoneNumber(): String? {
        return store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.phone
    }

    fun retryFetchAll() {
        // Does nothing when no property is loaded; otherwise details are requested first, then
        // rates for the same property id.
        store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.let { property ->
            store.dispatch(TravelPropertyDetailsAction.FetchPropertyDetailsAction(property))
            store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesAction(property.propertyId))
        }
    }

    fun retryFetchRates() {
        // While alternative days are being chosen, rates are fetched for the current search
        // criteria instead of by property id alone.
        if (store.state.authedAppState.travelAppState.searchAppState.isChoosingAlternativeDaysForProperty) {
            store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesForSearchCriteriaAction)
        } else {
            store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.let {
                store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesAction(it.propertyId))
            }
        }
    }

    /**
     * This and the following on…Opened methods only dispatch analytics actions and do not change
     * the mapped models.
     */
    fun onRateComparisonOpened() {
        store.dispatch(TravelAnalyticsAction.PropertyRateComparisonOpenedAction)
    }

    fun onGalleryOpened() {
        store.dispatch(TravelAnalyticsAction.PropertyGalleryOpenedAction)
    }

    fun onReviewsOpened() {
        store.dispatch(TravelAnalyticsAction.PropertyReviewsOpenedAction)
    }

    fun onMapOpened() {
        store.dispatch(TravelAnalyticsAction.PropertyMapOpenedAction)
    }

    fun onAllRoomsOpened() {
        store.dispatch(TravelAnalyticsAction.PropertyAllRoomsOpenedAction)
    }

    fun onAboutToChooseDifferentDates() {
        store.dispatch(CalendarChooseAlternativeDatesForPropertyAction(true))
    }

    /**
     * Starts a new hotel search that keeps the current search dates; the first action argument is
     * true on both paths.
     */
    fun startSearchSameDatesDifferentHotel() {
        val searchState = store.state.authedAppState.travelAppState.searchAppState
        val sortBy = searchState.sortBy
        val rating = searchState.rating
        // Null amenities and a null name become an empty list and an empty string before being
        // compared for sort or filter changes.
        val amenities = searchState.amenities ?: listOf()
        val name = searchState.name ?: ""
        val hasSortOrFilterChanged = TravelUtils.hasSortOrFilterChanged(store, sortBy, rating, amenities, name)
        // When a featured item is being browsed, the search starts from the featured location, but
        // only if both its name and location are non-null; otherwise nothing is dispatched.
        if (store.state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem) {
            val featuredState = store.state.authedAppState.travelAppState.featuredAppState
            val searchText = featuredState.locationName
            val travelLocation = featuredState.location
            if (searchText != null && travelLocation != null) {
                store.dispatch(
                    TravelHotelSearchAction.StartSearchFromFeaturedLocation(
                    true,
                    searchText,
                    travelLocation,
                    hasSortOrFilterChanged,
                    sortBy
                ))
            }
        } else {
            store.dispatch(TravelHotelSearchAction.StartSearch(true, hasSortOrFilterChanged, sortBy))
        }
    }

    /**
     * Both subscriptions are released here; without this the store would keep calling a cleared
     * view model, and the timer would keep ticking.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
        competitorsSubscription?.unsubscribe()
    }
}
