/*
 * Runs the side effects of the travel feature for a Redux store: location search, hotel and rate
 * searches, property details, booking with status polling, saved bookings, featured sections and
 * locally cached search data. TravelMiddleware passes each action down the chain first, then
 * starts network or preference work on background schedulers and dispatches result or error
 * actions back into the store on the main scheduler. Some results are themselves actions that
 * re-enter dispatch, which is how rate polling and booking status polling loop. Subscriptions,
 * timers, counters and timestamps kept in fields are shared across dispatches, so starting a new
 * hotel search cancels the previous one and resets that state.
 */
package com.solsaren.client.arch.redux.travel

import androidx.annotation.VisibleForTesting

import com.solsaren.client.analytics.TravelAnalyticsService.BookingStatusTrackingSource.BOOKING_PROCESSED
import com.solsaren.client.analytics.TravelAnalyticsService.BookingStatusTrackingSource.BOOKING_SUBMITTED
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin
import com.solsaren.client.arch.redux.accounts.AccountsAndCardsAction
import com.solsaren.client.arch.redux.cards.LinkCardSuccess
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction.LogOut
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction.PropertyAvailabilityChanged
import com.solsaren.client.arch.redux.travel.TravelBookingAction.BookProperty
import com.solsaren.client.arch.redux.travel.TravelBookingAction.CheckBookingRateAvailability
import com.solsaren.client.arch.redux.travel.TravelBookingAction.CheckBookingStatus
import com.solsaren.client.arch.redux.travel.TravelBookingAction.FetchEmails
import com.solsaren.client.arch.redux.travel.TravelBookingAction.FetchEmailsResponse
import com.solsaren.client.arch.redux.travel.TravelBookingAction.StartBookingStatusPolling
import com.solsaren.client.arch.redux.travel.TravelBookingAction.UpdateBookingStatus
import com.solsaren.client.arch.redux.travel.TravelHotelSearchAction.CacheSearchCriteria
import com.solsaren.client.arch.redux.travel.TravelHotelSearchAction.ReadCachedSearchCriteria
import com.solsaren.client.arch.redux.travel.TravelLocationSearchAction.Reset
import com.solsaren.client.arch.redux.travel.TravelLocationSearchAction.SearchAction
import com.solsaren.client.arch.redux.travel.TravelLocationSearchAction.SearchResponseAction
import com.solsaren.client.arch.redux.travel.TravelMyBookingsAction.FetchNearbyOffers
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction.FetchPropertyDetailsAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction.FetchPropertyRatesAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction.FetchPropertyRatesForSearchCriteriaAction
import com.solsaren.client.exceptions.BackendBusinessException
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.Name
import com.solsaren.client.model.SearchLocation
import com.solsaren.client.model.travel.TravelBillingInfo
import com.solsaren.client.model.travel.TravelBookingAlert
import com.solsaren.client.model.travel.TravelGuestInfo
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.model.travel.TravelFeaturedPropertyRate
import com.solsaren.client.model.travel.TravelSearchCriteria
import com.solsaren.client.model.travel.TravelSortByType
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.ui.model.GeoLocation
import com.solsaren.client.utils.rx.IOScheduler
import com.solsaren.client.utils.rx.MainScheduler
import com.solsaren.client.utils.travel.TravelUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dosh.core.Constants
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.atomic.AtomicInteger

import org.joda.time.DateTime
import org.joda.time.DateTime.now
import org.joda.time.Days.daysBetween
import org.joda.time.Seconds.secondsBetween

import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import rx.schedulers.Schedulers

class TravelMiddleware @JvmOverloads constructor(
        private val networkAPI: NetworkAPI,
        @MainScheduler internal val mainScheduler: Scheduler,
        private val globalPreferences: IGlobalPreferences,
        @IOScheduler private val ioScheduler: Scheduler,
        private val searchScheduler: Scheduler = Schedulers.computation()
) : Middleware<AppState> {

    /**
     * All delays are in milliseconds, except the seconds threshold used to decide whether the next
     * rate poll needs a delay.
     */
    companion object {
        private const val LOCATION_SEARCH_DELAY = 300L
        private const val PROPERTY_RATES_SEARCH_POLL_DELAY = 1000L
        private const val CHECK_BOOKING_STATUS_POLL_DELAY = 1000L
        /**
         * Counts consecutive failed rate polls, because the counter is reset on every successful
         * poll and at the start of each hotel search.
         */
        private const val PROPERTY_RATES_SEARCH_ERROR_COUNT_TO_TRIGGER_ERROR = 3
        /**
         * A rate search must run this long before the loading action can report that progress
         * should show.
         */
        private const val MINIMUM_DELAY_TO_SHOW_PROGRESS = 5000L
        private const val PROPERTY_RATES_SEARCH_MIN_COMPLETION_SECONDS_FOR_NO_DELAY = 2
        private const val OFFERS_DISTANCE = 30
        /**
         * Two minutes covering the booking request plus all status polls that follow it.
         */
        private const val BOOKING_TIMEOUT_MILLISECONDS = 120000L
    }

    /**
     * Held so a new keystroke can cancel the pending debounced location search.
     */
    private var locationSearchSubscription: Subscription? = null
    @VisibleForTesting var hotelSearchSubscription: Subscription? = null
    @VisibleForTesting var ratesSearchSubscription: Subscription? = null
    @VisibleForTesting var ratesSearchTimerSubscription: Subscription? = null
    /**
     * Formats check-in and check-out dates as four-digit year, month and day joined by hyphens;
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    private val hotelSearchDateFormatter: DateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    /**
     * Number of rate polls that have failed in a row; at three the search is reported as failed.
     */
    private val rateSearchErrorCounter: AtomicInteger by lazy { AtomicInteger(0) }
    /**
     * Set when each rate poll subscribes and read by getDelayForNextFeaturedRatesSearch, which
     * runs only in that poll's callbacks, so it is always set by the time it is read.
     */
    private lateinit var hotelFeaturedRatesStarted: DateTime
    /**
     * Read when building the loading and response actions; nothing in this class body changes it
     * after initialization, and the rates transformer receives this instance.
     */
    internal var featuredRatesFound: Int = 0
    @VisibleForTesting var bookingTimeoutSubscription: Subscription? = null
    /**
     * Becomes true when the five-second progress timer fires and stays true until cancelSearch, so
     * at most one progress timer runs per hotel search.
     */
    private var featuredRatesTimerTriggered: Boolean = false
    /**
     * Time of the last read of the cached search criteria; null means the next read request goes
     * to preferences again.
     */
    private var cachedSearchCriteriaRead: DateTime? = null

    /**
     * A null store returns null without passing the action on.
     */
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        return if (null == store) {
            null
        } else {
            // The action goes through the rest of the chain before any side effect starts, so
            // every handler below reads the state after the rest of the chain has handled this
            // action.
            val resultAction = next?.dispatch(action)

            // Actions without a branch only pass through; several branches just dispatch a
            // follow-up action, and some handlers dispatch actions that come back through this
            // same method.
            when (action) {
                is Reset -> resetLocations(store)
                is SearchAction -> searchLocations(action.text, store)
                is TravelHotelSearchAction.StartSearch -> searchHotels(store)
                is TravelHotelSearchAction.StartSearchFromFeaturedLocation -> searchHotelsFromFeatured(store, action.location)
                is TravelHotelSearchAction.FeaturedRatesSearchAction -> searchFeaturedHotelRates(store, action.delay)
                is TravelHotelSearchAction.CancelSearch -> cancelSearch()
                is FetchPropertyDetailsAction -> fetchDetailsForProperty(store, action.property)
                is FetchPropertyRatesAction -> fetchRatesForProperty(store, action.propertyId)
                is CheckBookingRateAvailability -> checkBookingRateAvailability(store)
                is FetchEmails -> fetchEmails(store)
                is BookProperty -> bookProperty(store)
                is StartBookingStatusPolling -> checkBookingStatus(store)
                is CheckBookingStatus -> checkBookingStatus(store)
                is TravelMyBookingsAction.FetchMyBookings -> fetchMyBookings(store)
                is TravelMyBookingsAction.FetchBookingDetails -> fetchBookingDetails(store, action.bookingId)
                is FetchNearbyOffers -> fetchNearbyOffers(store, action.location)
                is TravelFeaturedAction.FetchFeaturedSections -> fetchFeaturedSections(store)
                is AccountsAndCardsAction.Load -> store.dispatch(TravelBookingAction.ClearSelectedCard)
                is AccountsAndCardsAction.Success -> store.dispatch(TravelBookingAction.FetchCardsSuccess(action.data.linkedCards.cards))
                is LinkCardSuccess -> store.dispatch(TravelBookingAction.LinkCardSuccess(action.response.card))
                is CacheSearchCriteria -> cacheSearchCriteria(store)
                is ReadCachedSearchCriteria -> readCachedSearchCriteria(store)
                is LogOut -> clearCachedSearchCriteria()
                is CalendarDatesSubmitAction -> onCalendarDatesSubmitted(store)
                is FetchPropertyRatesForSearchCriteriaAction -> fetchRatesForPropertyForNewSearchCriteria(store)
            }

            resultAction
        }
    }

    /**
     * Recent locations are loaded from preferences only when the state holds none, so a reset does
     * not overwrite a list that is already loaded.
     */
    private fun resetLocations(store: Store<AppState>) {
        if (store.state.authedAppState.travelAppState.locationSearchAppState.recentLocations.isEmpty()) {
            getRecentLocations()
                    .observeOn(mainScheduler)
                    .subscribe(ResetLocationsConsumer(store), ResetLocationsErrorHandler)
        }
    }

    /**
     * Debounces typing: each call cancels the previous pending search and waits 300 ms before
     * calling the network. Typing two characters 100 ms apart cancels the first timer, so only the
     * longer text is searched.
     */
    private fun searchLocations(text: String, store: Store<AppState>) {
        locationSearchSubscription?.unsubscribe()

        // Empty text clears the results at once, with no delay and no request.
        if (text.isEmpty()) {
            store.dispatch(SearchResponseAction(emptyList()))
        } else {
            locationSearchSubscription = Observable.timer(
                    LOCATION_SEARCH_DELAY,
                    MILLISECONDS,
                    searchScheduler)
                    .flatMap {
                        // The request is built only after the debounce timer fires, so cancelled
                        // keystrokes never reach the network.
                        networkAPI.searchLocation(text).toObservable()
                    }
                    .observeOn(mainScheduler)
                    .subscribe({ store.dispatch(SearchResponseAction(it)) },
                            { store.dispatch(TravelLocationSearchAction.SearchErrorAction(it)) })
        }
    }

    /**
     * A search needs a location and at least two selected dates; the first date is the check-in
     * and the last the check-out, so dates in between are ignored. Otherwise the previous search
     * is still cancelled but nothing new starts.
     */
    private fun searchHotels(store: Store<AppState>) {
        // Resets the error counter before cancelling, so a new search starts with a full set of
        // three allowed failures.
        rateSearchErrorCounter.set(0)
        cancelSearch()
        val searchAppState = store.state.authedAppState.travelAppState.searchAppState
        if (searchAppState.searchLocation != null && searchAppState.selectedDates.size >= 2) {
            doSearchHotels(
                    store = store,
                    location = GeoLocation(searchAppState.searchLocation!!.location.lat, searchAppState.searchLocation!!.location.lon),
                    checkIn = hotelSearchDateFormatter.format(searchAppState.selectedDates.first().date),
                    checkOut = hotelSearchDateFormatter.format(searchAppState.selectedDates.last().date),
                    adults = searchAppState.adultsCount,
                    children = searchAppState.childCount,
                    sortBy = searchAppState.sortBy,
                    rating = searchAppState.rating,
                    amenities = searchAppState.amenities,
                    name = searchAppState.name,
                    searchLocation = searchAppState.searchLocation)
            // Clearing the read time makes the next ReadCachedSearchCriteria load the criteria
            // from preferences again, whatever the day.
            cachedSearchCriteriaRead = null
        }
    }

    /**
     * Takes dates and guest counts from the featured search context but the sort, rating, amenity
     * and name filters from the regular search state; with no context, only the previous search is
     * cancelled.
     */
    private fun searchHotelsFromFeatured(store: Store<AppState>, location: Location) {
        rateSearchErrorCounter.set(0)
        cancelSearch()
        val featuredSearchContext = store.state.authedAppState.travelAppState.featuredAppState.searchContext
        if (featuredSearchContext != null) {
            val searchAppState = store.state.authedAppState.travelAppState.searchAppState
            // No searchLocation is passed, so the success callback receives the default null.
            doSearchHotels(
                    store = store,
                    location = GeoLocation(location.lat, location.lon),
                    checkIn = hotelSearchDateFormatter.format(featuredSearchContext.checkIn.toDate()),
                    checkOut = hotelSearchDateFormatter.format(featuredSearchContext.checkOut.toDate()),
                    adults = featuredSearchContext.adults,
                    children = featuredSearchContext.children,
                    sortBy = searchAppState.sortBy,
                    rating = searchAppState.rating,
                    amenities = searchAppState.amenities,
                    name = searchAppState.name)
        }
    }

    /**
     * The subscription is stored so cancelSearch can stop an in-flight property search.
     */
    private fun doSearchHotels(store: Store<AppState>, location: GeoLocation, checkIn: String, checkOut: String, adults: Int, children: Int, sortBy: TravelSortByType, rating: Int, amenities: List<TravelPropertyAmenity>?, name: String?, searchLocation: SearchLocation? = null) {
        hotelSearchSubscription = networkAPI.searchProperties(
                TravelUtils.getSearchSessionId(store),
                location,
                checkIn,
                checkOut,
                adults,
                children,
                sortBy,
                rating,
                amenities,
                name)
                .observeOn(mainScheduler)
                .subscribe(DoSearchHotelsCallback(this, store, searchLocation), { error -> handleSearchHotelsError(store, error) })
    }

    /**
     * The analytics event gets an empty session id and zero counts, with its final flag set to
     * true as in the rate-polling failure path.
     */
    internal fun handleSearchHotelsError(store: Store<AppState>, error: Throwable) {
        store.dispatch(TravelAnalyticsAction.SearchCompletedAction("", 0, 0, true))
        store.dispatch(TravelHotelSearchAction.SearchErrorAction(error))
    }

    /**
     * One round of rate polling: waits the given delay, fetches the next batch of rates for the
     * current search session, then either schedules another round by dispatching
     * FeaturedRatesSearchAction (which comes back here through dispatch) or reports completion.
     * Nothing happens without a session id and at least one property to price.
     */
    private fun searchFeaturedHotelRates(store: Store<AppState>, delay: Long) {
        val searchSessionId = TravelUtils.getSearchSessionId(store)
        val hasProperties = !store.state.authedAppState.travelAppState.propertySearchAppState.properties.isNullOrEmpty()
        if (searchSessionId.isNotEmpty() && hasProperties) {
            // Wraps the rates mapping so each mapped result can start the five-second progress
            // timer, unless it already fired or is already running.
            val transformer = Observable.Transformer<List<TravelFeaturedPropertyRate>, FeaturedHotelRatesResult> { ratesObservable ->
                // The rates mapper matches the rates to the searched properties and counts them
                // into featuredRatesFound, which the loading and response actions below read.
                ratesObservable.compose(SearchFeaturedHotelRatesTransformer(this, store)).map { result ->
                    if (!featuredRatesTimerTriggered && ratesSearchTimerSubscription == null) {
                        startFeaturedRateSearchTimer(store)
                    }
                    result
                }
            }
            // Each round replaces the stored subscription so cancelSearch can stop the round in
            // progress.
            ratesSearchSubscription = Observable.timer(
                    delay,
                    MILLISECONDS,
                    searchScheduler)
                    .flatMap { networkAPI.searchPropertyRates(searchSessionId).toObservable() }
                    .observeOn(mainScheduler)
                    .compose(transformer)
                    .doOnSubscribe { hotelFeaturedRatesStarted = DateTime.now() }
                    .subscribe({ result ->
                        rateSearchErrorCounter.set(0)
                        // The loading action goes out before the response, on every successful
                        // round.
                        store.dispatch(TravelHotelSearchAction.FeaturedRatesLoadingAction(shouldShowProgress()))
                        store.dispatch(TravelHotelSearchAction.FeaturedRatesSearchResponseAction(result.properties, featuredRatesFound))
                        if (result.hasMoreRates) {
                            // For example, a round started with a 1000 ms delay whose response
                            // arrives 500 ms later has an elapsed time of 1 second, so the next
                            // round waits 1000 ms again.
                            store.dispatch(TravelHotelSearchAction.FeaturedRatesSearchAction(getDelayForNextFeaturedRatesSearch()))
                        } else {
                            // The last batch stops the progress timer; the triggered flag is left
                            // as it is until cancelSearch.
                            ratesSearchTimerSubscription?.unsubscribe()
                            ratesSearchTimerSubscription = null
                            // The completion analytics read the session id again from the current
                            // state rather than reusing the one captured when the round started.
                            store.dispatch(TravelAnalyticsAction.SearchCompletedAction(TravelUtils.getSearchSessionId(store), result.resultsWithPricing, result.resultsSoldOut, false))
                            store.dispatch(TravelHotelSearchAction.FeaturedRatesSearchCompletedAction)
                        }
                    }, { e ->
                        ratesSearchTimerSubscription?.unsubscribe()
                        ratesSearchTimerSubscription = null
                        // With a threshold of 3, the first and second failures in a row schedule a
                        // retry and the third ends the search with an error; a successful round in
                        // between resets the count.
                        if (rateSearchErrorCounter.incrementAndGet() >= PROPERTY_RATES_SEARCH_ERROR_COUNT_TO_TRIGGER_ERROR) {
                            val errorSearchSessionId = TravelUtils.getSearchSessionId(store)
                            store.dispatch(TravelAnalyticsAction.SearchCompletedAction(errorSearchSessionId, 0, 0, true))
                            store.dispatch(TravelHotelSearchAction.SearchErrorAction(e))
                        } else {
                            val featuredRatesDelay = getDelayForNextFeaturedRatesSearch()
                            store.dispatch(TravelHotelSearchAction.FeaturedRatesSearchAction(featuredRatesDelay))
                        }
                    })
        }
    }

    /**
     * Starts the five-second timer after which the loading action may report that progress should
     * show; a search that finishes sooner never sets the triggered flag.
     */
    @VisibleForTesting
    fun startFeaturedRateSearchTimer(store: Store<AppState>) {
        ratesSearchTimerSubscription = Observable.timer(MINIMUM_DELAY_TO_SHOW_PROGRESS, MILLISECONDS, searchScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // The flag is set before dispatching, so shouldShowProgress in the action
                    // already sees it.
                    featuredRatesTimerTriggered = true
                    store.dispatch(TravelHotelSearchAction.FeaturedRatesLoadingAction(shouldShowProgress()))
                }, { })
    }

    /**
     * Both conditions are needed: two rates found after six seconds gives false, and three rates
     * found before the timer fires also gives false.
     */
    private fun shouldShowProgress() = featuredRatesFound >= 3 && featuredRatesTimerTriggered

    /**
     * secondsBetween counts only whole seconds, so 1.9 seconds counts as 1 and still waits; an
     * elapsed time of 2 seconds or more means the round was slow enough to poll again immediately.
     */
    private fun getDelayForNextFeaturedRatesSearch(): Long {
        val elapsed = secondsBetween(hotelFeaturedRatesStarted, now())
        return if (elapsed.seconds >= PROPERTY_RATES_SEARCH_MIN_COMPLETION_SECONDS_FOR_NO_DELAY) {
            0
        } else {
            PROPERTY_RATES_SEARCH_POLL_DELAY
        }
    }

    /**
     * Stops the property search, the current rate round and the progress timer.
     */
    private fun cancelSearch() {
        hotelSearchSubscription?.unsubscribe()

        ratesSearchSubscription?.unsubscribe()

        ratesSearchTimerSubscription?.unsubscribe()

        hotelSearchSubscription = null
        ratesSearchSubscription = null
        ratesSearchTimerSubscription = null
        // Clearing the flag lets the next search start its own progress timer, since the
        // transformer checks both the flag and a null timer subscription.
        featuredRatesTimerTriggered = false
    }

    /**
     * Needs both a search session id and a property id; when either is empty nothing is requested
     * or dispatched.
     */
    private fun fetchRatesForProperty(store: Store<AppState>, propertyId: String) {
        val searchSessionId = TravelUtils.getSearchSessionId(store)
        if (searchSessionId.isNotEmpty() && propertyId.isNotEmpty()) {
            networkAPI.searchRatesForProperty(searchSessionId, propertyId)
                    .observeOn(mainScheduler)
                    .subscribe(FetchRatesForPropertyCallback(store), FetchRatesForPropertyErrorCallback(store))
        }
    }

    private fun fetchDetailsForProperty(store: Store<AppState>, property: TravelProperty) {
        networkAPI.getPropertyDetails(property.propertyId)
                .observeOn(mainScheduler)
                .subscribe({ store.dispatch(TravelPropertyDetailsAction.FetchPropertyDetailsResponseAction(it)) },
                        { store.dispatch(TravelPropertyDetailsAction.FetchPropertyDetailsErrorAction(it)) })
    }

    /**
     * The gateway may be null and is only handed to the success callback; the session id, property
     * id, rate id and financial term must all be present or the check is skipped without any
     * action.
     */
    private fun checkBookingRateAvailability(store: Store<AppState>) {
        val searchSessionId = TravelUtils.getSearchSessionId(store)
        val propertyId = store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId
        val rateId = store.state.authedAppState.travelAppState.bookingAppState.rate?.rateId
        val financialTerm = store.state.authedAppState.travelAppState.bookingAppState.rate?.financialTerm
        val gateway = store.state.authedAppState.travelAppState.bookingAppState.rate?.gateway
        if (!searchSessionId.isBlank() && propertyId != null && rateId != null && financialTerm != null) {
            networkAPI.checkBookingRateAvailability(searchSessionId, propertyId, rateId, financialTerm)
                    .observeOn(mainScheduler)
                    .subscribe(CheckBookingRateAvailabilityCallback(store, gateway), CheckBookingRateAvailabilityErrorCallback(store))
        }
    }

    /**
     * Takes email addresses from the loaded user profile first, then from emails already kept in
     * the booking state, and only if neither exists fetches the user info from the network.
     */
    private fun fetchEmails(store: Store<AppState>) {
        if (store.state.authedAppState.userAppState.userInfo != null) {
            store.dispatch(FetchEmailsResponse(store.state.authedAppState.userAppState.userInfo!!.profile.emails))
        } else if (store.state.authedAppState.travelAppState.bookingAppState.emails != null) {
            store.dispatch(FetchEmailsResponse(store.state.authedAppState.travelAppState.bookingAppState.emails!!))
        } else {
            networkAPI.getUserInfo()
                    .observeOn(mainScheduler)
                    .subscribe(FetchEmailsCallback(store), FetchEmailsErrorCallback(store))
        }
    }

    /**
     * Submits a booking from the current property, rate, selected email and card, and the booking
     * form. Every required value must be present, otherwise the status becomes FAILED_VALIDATION
     * without any request. A pending answer with a polling token hands over to checkBookingStatus;
     * any other answer ends the flow here.
     */
    private fun bookProperty(store: Store<AppState>) {
        val searchSessionId = TravelUtils.getSearchSessionId(store)
        val propertyId = store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId
        val requestToken = store.state.authedAppState.travelAppState.bookingAppState.requestToken
        val rateId = store.state.authedAppState.travelAppState.bookingAppState.rate?.rateId
        val financialTerm = store.state.authedAppState.travelAppState.bookingAppState.rate?.financialTerm
        val email = store.state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress?.email
        val cardId = store.state.authedAppState.travelAppState.bookingAppState.selectedCard?.cardId
        val cardCvvNonce = store.state.authedAppState.travelAppState.bookingAppState.cardCvvNonce
        val gateway = store.state.authedAppState.travelAppState.bookingAppState.rate?.gateway
        if (requestToken != null
                && rateId != null
                && financialTerm != null
                && propertyId != null
                && email != null
                && cardId != null
                && cardCvvNonce != null) {
            // The timeout starts before the request, so the two-minute limit covers the request
            // and every status poll after it.
            startBookingTimeoutTimer(store)
            // The billing name always comes from the form's main name fields.
            val name = Name(title = null, first = store.state.authedAppState.travelAppState.bookingAppState.form.firstName,
                    last = store.state.authedAppState.travelAppState.bookingAppState.form.lastName)
            val billingInfo = TravelBillingInfo(cardId,
                    cardCvvNonce,
                    name,
                    store.state.authedAppState.travelAppState.bookingAppState.form.address,
                    store.state.authedAppState.travelAppState.bookingAppState.form.city,
                    store.state.authedAppState.travelAppState.bookingAppState.form.state,
                    store.state.authedAppState.travelAppState.bookingAppState.form.zip)
            // The guest reuses the billing name when the form says the guest is the same person,
            // otherwise the separate guest name fields; address, city, state and zip are always
            // the billing ones.
            val guestInfo = TravelGuestInfo(
                    name = if (store.state.authedAppState.travelAppState.bookingAppState.guestInformationSameAsBilling) {
                        name
                    } else {
                        Name(title = null, first = store.state.authedAppState.travelAppState.bookingAppState.form.guestFirstName,
                                last = store.state.authedAppState.travelAppState.bookingAppState.form.guestLastName)
                    },
                    address = store.state.authedAppState.travelAppState.bookingAppState.form.address,
                    city = store.state.authedAppState.travelAppState.bookingAppState.form.city,
                    state = store.state.authedAppState.travelAppState.bookingAppState.form.state,
                    zip = store.state.authedAppState.travelAppState.bookingAppState.form.zip
            )
            // Saved to preferences on the IO scheduler without waiting; a failure there is ignored
            // and does not affect the booking.
            cacheBillingInfo(billingInfo).subscribe({ }, { })
            networkAPI.bookProperty(requestToken, rateId, financialTerm, searchSessionId, propertyId, billingInfo, guestInfo, email)
                    .observeOn(mainScheduler)
                    .subscribe({
                        // A PENDING status without a polling token cannot be polled, so it goes to
                        // the else branch and is stored as the final status.
                        if (it.status == TravelPropertyBookingStatus.PENDING && it.statusPollingToken != null) {
                            // checkBookingStatus reads the token from the booking state rather
                            // than from this action, so it relies on the state holding it once the
                            // action has gone through the chain.
                            store.dispatch(StartBookingStatusPolling(it.statusPollingToken!!))
                        } else {
                            stopBookingTimeoutTimer()
                            store.dispatch(UpdateBookingStatus(it.status, it.alert))
                            when {
                                // The polling token also serves as the booking id for fetching the
                                // booking details.
                                it.status == TravelPropertyBookingStatus.CONFIRMED && it.statusPollingToken != null -> {
                                    store.dispatch(TravelAnalyticsAction.PrepareMyBookingsOpenedEvent(MyBookingsOrigin.CHECKOUT, TravelUtils.getSearchSessionId(store)))
                                    store.dispatch(TravelMyBookingsAction.FetchBookingDetails(it.statusPollingToken!!))
                                    store.dispatch(TravelMyBookingsAction.FetchMyBookings)
                                }
                                // Only an availability alert of the expected type is reported,
                                // tagged as coming from the submitted booking.
                                it.status == TravelPropertyBookingStatus.AVAILABILITY_CHANGED && it.alert != null && it.alert is TravelPropertyAvailabilityChangeAlert ->
                                    store.dispatch(PropertyAvailabilityChanged(BOOKING_SUBMITTED, it.alert.propertyId, it.alert.availabilityStatus, gateway))
                            }
                        }
                    }, { throwable ->
                        stopBookingTimeoutTimer()
                        // A backend business error keeps its display message for the user; any
                        // other error gets an alert built without arguments.
                        val alert = when (throwable) {
                            is BackendBusinessException -> TravelBookingAlert(throwable.displayMessage())
                            else -> TravelBookingAlert()
                        }
                        store.dispatch(UpdateBookingStatus(TravelPropertyBookingStatus.FAILED, alert))
                    })
        } else {
            store.dispatch(UpdateBookingStatus(TravelPropertyBookingStatus.FAILED_VALIDATION))
        }
    }

    /**
     * Polls the booking status once a second using the token held in the booking state, and does
     * nothing when the state has no token. Each PENDING answer dispatches CheckBookingStatus,
     * which comes back here and schedules the next poll.
     */
    private fun checkBookingStatus(store: Store<AppState>) {
        val token = store.state.authedAppState.travelAppState.bookingAppState.statusPollingToken
        val gateway = store.state.authedAppState.travelAppState.bookingAppState.rate?.gateway
        if (token != null) {
            Observable.timer(CHECK_BOOKING_STATUS_POLL_DELAY, MILLISECONDS, searchScheduler)
                    .flatMap { networkAPI.checkBookingStatus(token).toObservable() }
                    .observeOn(mainScheduler)
                    .subscribe({
                        when {
                            // The loop stops once the timeout timer has set TIMED_OUT, so with a
                            // one-second wait plus request time there are at most about 120 polls.
                            it.status == TravelPropertyBookingStatus.PENDING -> {
                                if (store.state.authedAppState.travelAppState.bookingAppState.bookingStatus != TravelPropertyBookingStatus.TIMED_OUT) {
                                    store.dispatch(CheckBookingStatus)
                                }
                            }
                            else -> {
                                // Any final status stops the timeout so it cannot overwrite the
                                // result later.
                                stopBookingTimeoutTimer()
                                when {
                                    it.status == TravelPropertyBookingStatus.CONFIRMED -> {
                                        store.dispatch(TravelAnalyticsAction.PrepareMyBookingsOpenedEvent(MyBookingsOrigin.CHECKOUT, TravelUtils.getSearchSessionId(store)))
                                        // A confirmed booking is stored without the alert from the
                                        // response.
                                        store.dispatch(UpdateBookingStatus(it.status))
                                        store.dispatch(TravelMyBookingsAction.FetchBookingDetails(token))
                                        store.dispatch(TravelMyBookingsAction.FetchMyBookings)
                                    }
                                    else -> {
                                        store.dispatch(UpdateBookingStatus(it.status, it.alert))
                                        when {
                                            // An undetermined result refreshes the booking list,
                                            // where the booking may show up.
                                            it.status == TravelPropertyBookingStatus.UNDETERMINED -> {
                                                store.dispatch(TravelMyBookingsAction.FetchMyBookings)
                                            }
                                            // Reported as coming from booking processing, unlike
                                            // the same check in bookProperty.
                                            it.status == TravelPropertyBookingStatus.AVAILABILITY_CHANGED && it.alert != null && it.alert is TravelPropertyAvailabilityChangeAlert -> {
                                                store.dispatch(PropertyAvailabilityChanged(BOOKING_PROCESSED, it.alert.propertyId, it.alert.availabilityStatus, gateway))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, {
                        // A single failed poll ends polling with FAILED and an alert built without
                        // arguments, without retrying.
                        stopBookingTimeoutTimer()
                        store.dispatch(UpdateBookingStatus(TravelPropertyBookingStatus.FAILED, TravelBookingAlert()))
                    })
        }
    }

    private fun fetchMyBookings(store: Store<AppState>) {
        networkAPI.getBookings()
                .observeOn(mainScheduler)
                .subscribe({ store.dispatch(TravelMyBookingsAction.FetchMyBookingsResponse(it)) },
                        { store.dispatch(TravelMyBookingsAction.FetchMyBookingsError(it)) })
    }

    /**
     * After the details arrive, offers near the property are requested when it has a location;
     * success and failure both end a booking flow in progress.
     */
    private fun fetchBookingDetails(store: Store<AppState>, bookingId: String) {
        networkAPI.getBooking(bookingId)
                .observeOn(mainScheduler)
                .subscribe({ bookingDetails ->
                    store.dispatch(TravelMyBookingsAction.FetchBookingDetailsResponse(bookingDetails))
                    bookingDetails.property.location?.let { store.dispatch(TravelMyBookingsAction.FetchNearbyOffers(Location(it.lat, it.lon))) }
                    resetBookingFlowIfNeeded(store)
                }, { error ->
                    store.dispatch(TravelMyBookingsAction.FetchBookingDetailsError(error))
                    resetBookingFlowIfNeeded(store)
                })
    }

    /**
     * After two minutes the status becomes TIMED_OUT unless stopBookingTimeoutTimer ran first;
     * that status is also what ends the polling loop.
     */
    private fun startBookingTimeoutTimer(store: Store<AppState>) {
        bookingTimeoutSubscription = Observable.timer(BOOKING_TIMEOUT_MILLISECONDS, MILLISECONDS, searchScheduler)
                .observeOn(mainScheduler)
                .subscribe { store.dispatch(UpdateBookingStatus(TravelPropertyBookingStatus.TIMED_OUT)) }
    }

    private fun stopBookingTimeoutTimer() {
        bookingTimeoutSubscription?.unsubscribe()
    }

    /**
     * A polling token in the state marks details that were fetched at the end of a booking, so
     * only then is the flow completed.
     */
    private fun resetBookingFlowIfNeeded(store: Store<AppState>) {
        val token = store.state.authedAppState.travelAppState.bookingAppState.statusPollingToken
        if (token != null) {
            store.dispatch(BookingCompleted)
            // Forces the cached search criteria to be read again on the next request.
            cachedSearchCriteriaRead = null
        }
    }

    /**
     * Searches within the fixed OFFERS_DISTANCE of the given location.
     */
    private fun fetchNearbyOffers(store: Store<AppState>, location: Location) {
        networkAPI.getNearbyOffers(true, location, "", OFFERS_DISTANCE, "", false)
                .observeOn(mainScheduler)
                .subscribe(FetchNearbyOffersCallback(store), FetchNearbyOffersErrorCallback(store))
    }

    private fun fetchFeaturedSections(store: Store<AppState>) {
        networkAPI.getFeaturedTravelSections()
                .observeOn(mainScheduler)
                .subscribe(
                        { store.dispatch(TravelFeaturedAction.FetchFeaturedSectionsResponse(it)) },
                        { store.dispatch(TravelFeaturedAction.FetchFeaturedSectionsError(it)) })
    }

    /**
     * Parses the recent-locations JSON saved by addRecentLocation; a missing preference gives an
     * empty list. The work runs on the IO scheduler when subscribed.
     */
    @VisibleForTesting
    fun getRecentLocations(): Single<List<SearchLocation>> {
        return Single.create<List<SearchLocation>> {
            val recentLocationsPreference = globalPreferences.get("travel_recent_locations_pref", null)

            if (recentLocationsPreference != null) {
                val listType = object : TypeToken<List<SearchLocation>>() {}.type
                it.onSuccess(Gson().fromJson(recentLocationsPreference, listType))
            } else {
                it.onSuccess(emptyList())
            }
        }.subscribeOn(ioScheduler)
    }

    @VisibleForTesting
    fun addRecentLocation(recentLocations: List<SearchLocation>, recentLocation: SearchLocation): Single<List<SearchLocation>> {
        return Single.create<List<SearchLocation>> {
            var newRecentLocations = recentLocations
                    .filter { it != recentLocation }
                    .toMutableList()
            newRecentLocations.add(0, recentLocation)

            val maxNumberOfLocationsToCache = 10
            if (newRecentLocations.size > maxNumberOfLocationsToCache) {
                newRecentLocations = newRecentLocations.subList(0, maxNumberOfLocationsToCache)
            }

            val recentLocationsJson = Gson().toJson(newRecentLocations)
            globalPreferences.save("travel_recent_locations_pref", recentLocationsJson)

            it.onSuccess(newRecentLocations)
        }.subscribeOn(ioScheduler)
    }

    /**
     * Keeps one saved billing entry per card id: an entry with the same card id is removed and the
     * new one appended at the end, and the list has no size limit.
     */
    @VisibleForTesting
    fun cacheBillingInfo(billingInfo: TravelBillingInfo): Single<List<TravelBillingInfo>> {
        return Single.create<List<TravelBillingInfo>> {
            var currentBillingInfos = mutableListOf<TravelBillingInfo>()
            val billingInfosRaw = globalPreferences.get("travel_billing_infos_pref", null)
            if (billingInfosRaw != null) {
                val listType = object : TypeToken<ArrayList<TravelBillingInfo>>() {}.type
                val billingInfos = Gson().fromJson<ArrayList<TravelBillingInfo>>(billingInfosRaw, listType)
                currentBillingInfos = billingInfos
                        .filter { it.cardId != billingInfo.cardId }
                        .toMutableList()
            }
            currentBillingInfos.add(billingInfo)
            globalPreferences.save("travel_billing_infos_pref", Gson().toJson(currentBillingInfos))

            it.onSuccess(currentBillingInfos)
        }.subscribeOn(ioScheduler)
    }

    /**
     * The state is read inside the Single, on the IO scheduler when it subscribes, rather than at
     * dispatch time. Without a location and at least two dates nothing is written, so the
     * previously saved criteria stay.
     */
    private fun cacheSearchCriteria(store: Store<AppState>) {
        Single.create<Unit> {
            val searchAppState = store.state.authedAppState.travelAppState.searchAppState
            val searchLocation = searchAppState.searchLocation
            val selectedDates = searchAppState.selectedDates
            val adults = searchAppState.adultsCount
            val children = searchAppState.childCount
            if (searchLocation != null && selectedDates.size >= 2) {
                val searchCriteria = TravelSearchCriteria(searchLocation, selectedDates, adults, children)
                globalPreferences.save("travel_search_criteria_pref", Gson().toJson(searchCriteria))
            }

            it.onSuccess(null)
        }.subscribeOn(ioScheduler).subscribe({ }, { })
    }

    /**
     * Reloads the saved criteria only on the first request, or when a whole day has passed since
     * the last read. The read time is recorded before the asynchronous read starts, so repeated
     * requests in that window are ignored even while it is still running.
     */
    private fun readCachedSearchCriteria(store: Store<AppState>) {
        if (cachedSearchCriteriaNotRead() || dayChangedAfterReadingCachedCriteria()) {
            cachedSearchCriteriaRead = now()
            Single.create<TravelSearchCriteria> {
                val searchCriteriaPreference = globalPreferences.get("travel_search_criteria_pref", null)
                if (searchCriteriaPreference != null) {
                    // For example, a cached check-in of yesterday at midnight gives a day count of
                    // -1, so the dates are cleared while location and guest counts are kept; a
                    // check-in of today at midnight gives 0 and is kept.
                    var criteria = Gson().fromJson(searchCriteriaPreference, TravelSearchCriteria::class.java)
                    // Cached dates that are already in the past are dropped
                    if (criteria.dates.isNotEmpty() && daysBetween(DateTime.now(), DateTime(criteria.dates.first().date)).days < 0) {
                        criteria = criteria.copy(dates = emptyList())
                    }
                    it.onSuccess(criteria)
                } else {
                    // No saved criteria goes to the error callback rather than emitting an empty
                    // value.
                    it.onError(IllegalArgumentException())
                }
            }.subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(ReadCachedSearchCriteriaCallback(store), ReadCachedSearchCriteriaErrorCallback)
        }
    }

    /**
     * Because of the short-circuit in readCachedSearchCriteria, the day check below only runs when
     * this is false, so its read time is never null there.
     */
    private fun cachedSearchCriteriaNotRead() = cachedSearchCriteriaRead == null

    /**
     * daysBetween counts whole 24-hour periods, not calendar days: a read at 23:00 checked at
     * 08:00 the next morning gives 0 and does not reload, while 24 hours or more gives -1 and
     * does.
     */
    private fun dayChangedAfterReadingCachedCriteria() = daysBetween(DateTime.now(), cachedSearchCriteriaRead).days != 0

    /**
     * Runs on logout and removes only the saved preference; the in-memory read time stays as it
     * is.
     */
    private fun clearCachedSearchCriteria() {
        globalPreferences.remove("travel_search_criteria_pref")
    }

    /**
     * Dates submitted from the calendar start a rate fetch only while alternative dates are being
     * chosen for one property.
     */
    private fun onCalendarDatesSubmitted(store: Store<AppState>) {
        if (store.state.authedAppState.travelAppState.searchAppState.isChoosingAlternativeDaysForProperty) {
            store.dispatch(FetchPropertyRatesForSearchCriteriaAction)
        }
    }

    /**
     * Needs the current property and at least two alternative dates, the first being check-in and
     * the last check-out; otherwise nothing is requested.
     */
    private fun fetchRatesForPropertyForNewSearchCriteria(store: Store<AppState>) {
        val searchAppState = store.state.authedAppState.travelAppState.searchAppState
        val propertyId = store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId
        val alternativeSelectedDates = searchAppState.alternativeSelectedDates
        if (propertyId != null && alternativeSelectedDates != null && alternativeSelectedDates.size >= 2) {
            val checkInFormatted = hotelSearchDateFormatter.format(alternativeSelectedDates.first().date)
            val checkOutFormatted = hotelSearchDateFormatter.format(alternativeSelectedDates.last().date)
            val adults: Int
            val children: Int
            // While browsing a featured item, guest counts come from the featured search context,
            // falling back to the default counts when there is none; otherwise they come from the
            // regular search state.
            if (store.state.authedAppState.travelAppState.featuredAppState.isBrowsingFeaturedItem) {
                adults = store.state.authedAppState.travelAppState.featuredAppState.searchContext?.adults ?: Constants.Travel.DEFAULT_ADULTS_COUNT
                children = store.state.authedAppState.travelAppState.featuredAppState.searchContext?.children ?: Constants.Travel.DEFAULT_CHILD_COUNT
            } else {
                adults = searchAppState.adultsCount
                children = searchAppState.childCount
            }
            networkAPI.searchRatesForPropertyForSearchCriteria(propertyId, checkInFormatted, checkOutFormatted, adults, children)
                    .observeOn(mainScheduler)
                    .subscribe(FetchRatesForNewSearchCriteriaCallback(store), FetchRatesForNewSearchCriteriaErrorCallback(store))
        }
    }

    /**
     * Result of one rate round: hasMoreRates decides whether another poll is scheduled, and the
     * two counts go into the completion analytics.
     */
    data class FeaturedHotelRatesResult(val properties: List<TravelProperty>, val hasMoreRates: Boolean, val resultsWithPricing: Int, val resultsSoldOut: Int)
}
