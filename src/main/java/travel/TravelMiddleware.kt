/*
 * Redux middleware for the travel feature. Each action first goes to the next middleware or
 * reducer, and then, by its type, starts network calls, timers or preference reads and writes that
 * dispatch their results as new actions on the main scheduler. Some flows loop by dispatching
 * actions that route back into this class. A property search dispatches DelayAction, which calls
 * scheduleFeaturedRates and repeats while rates are pending. A pending booking dispatches
 * StartStatusPolling and then NoOp, which calls pollBookingStatus again. The subscription fields,
 * the retry counter, the featured-result count and timeout flag, and searchStartedAt are state
 * shared across these calls, so the flows depend on cancelSubscriptions and the timers running in
 * the order the code sets up.
 */
package travel

import app.account.UserInfoLoaded
import app.core.AuthAction
import analytics.events.TravelAnalyticsTracker
import android.content.Context
import android.location.Geocoder
import androidx.annotation.VisibleForTesting
import com.solsaren.client.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dosh.core.Constants
import dosh.core.Location
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.arch.utils.AffiliateManager
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.model.Name
import dosh.core.model.SearchLocation
import dosh.core.model.ShareLinkFeature
import dosh.core.model.TrackingSource
import com.solsaren.client.analytics.TravelAnalyticsService.MyBookingsOrigin
import dosh.core.model.travel.TravelBillingInfo
import dosh.core.model.travel.TravelBookingAlert
import com.solsaren.client.model.travel.TravelBookingTimeoutAlert
import dosh.core.model.travel.TravelCalendarAccessedFrom
import com.solsaren.client.model.travel.TravelFeaturedPropertyRateStatus
import com.solsaren.client.model.travel.TravelGuestInfo
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.model.travel.TravelPropertyAmenityFilter
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import dosh.core.model.travel.TravelSearchCriteria
import dosh.core.model.user.UserInfo
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.LinkCardSuccess
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.AppState
import com.solsaren.client.exceptions.BackendBusinessException
import app.gateway.AccountApi
import app.travel.dates.TravelPreferencesRepository
import app.travel.dates.TravelSearchHelper
import app.network.ApiService
import app.network.GraphqlEndpoint
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Seconds
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import app.support.ShareImageRenderer
import redux.Action
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The implemented function type is the curried Redux middleware shape: given dispatch and a state
 * getter, it returns a wrapper around next that handles each action.
 */
class TravelMiddleware(
	private val networkAPI: ApiService,
	private val mainScheduler: Scheduler,
	private val globalPreferences: IGlobalPreferences,
	private val ioScheduler: Scheduler,
	private val searchScheduler: Scheduler,
	private val shareImageGenerator: ShareImageRenderer,
	internal val affiliateManager: AffiliateManager,
	internal val sharedPrefsManager: TravelPreferencesRepository,
	private val doshThreadRepository: AccountApi
) : ((Action) -> Unit, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {

	/**
	 * Keys under which travel data is stored as strings in globalPreferences; clearTravelPrefs
	 * removes only some of them.
	 */
	companion object {
		private const val TRAVEL_RECENT_LOCATIONS_PREF = "travel_recent_locations_pref"
		private const val TRAVEL_BILLING_INFOS_PREF = "travel_billing_infos_pref"
		private const val TRAVEL_SEARCH_CRITERIA_PREF = "travel_search_criteria_pref"
		private const val TRAVEL_AFFILIATE_URI = "travel_affiliate_uri"
		private const val TRAVEL_AFFILIATE_URI_TIMESTAMP = "travel_affiliate_uri_timestamp"
		private const val CARD_LINK_EXPERIMENT = "card_link_experiment"
		private const val TRAVEL_RECENTLY_VIEWED_HOTELS_PREF = "travel_recently_viewed_hotels_pref"
	}

	/**
	 * Pending debounced location search; each new keystroke unsubscribes it before scheduling a
	 * replacement.
	 */
	private var searchDebounce: Subscription? = null
	/**
	 * The running property search; cancelSubscriptions unsubscribes it together with the
	 * featured-rate poll and its timeout.
	 */
	private var searchSubscription: Subscription? = null
	private var featuredRatesSubscription: Subscription? = null
	private var featuredTimeoutSubscription: Subscription? = null
	/**
	 * Booking timeout timer; cancelBookingTimeout only unsubscribes it and leaves the reference in
	 * place.
	 */
	private var bookingTimeoutSubscription: Subscription? = null
	/**
	 * Becomes true when the 5000 ms featured timer fires and is reset by cancelSubscriptions;
	 * hasEnoughFeaturedResults needs it together with the result count.
	 */
	private var featuredTimeoutElapsed = false
	/**
	 * Priced plus sold-out results from the latest featured-rate round.
	 */
	private var featuredResultCount = 0
	/**
	 * Set in doOnSubscribe of each featured-rate round and read by getFeaturedRatesDelay, which
	 * only runs inside that round's callbacks, so it is initialised by then.
	 */
	private lateinit var hotelFeaturedRatesStarted: DateTime
	/**
	 * Null means no search has been marked started; refreshSearchCriteria reloads saved criteria
	 * when it is null or a day old.
	 */
	private var searchStartedAt: DateTime? = null
	/**
	 * Formats check-in and check-out as yyyy-MM-dd, using Locale.US so the digits do not depend on
	 * the device locale.
	 */
	private val dateFormat: DateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
	/**
	 * Counts consecutive failed featured-rate rounds; each new search and each successful round
	 * set it back to 0.
	 */
	private val retryCounter: AtomicInteger by lazy { AtomicInteger(0) }

	/**
	 * Loads the featured travel content, passing along the affiliate value the manager returns,
	 * and dispatches loaded or failed.
	 */
	internal fun fetchFeaturedData(state: AppState, dispatcher: (Action) -> Unit) {
		val affiliateUri = affiliateManager.getAffiliateOrClear()
		networkAPI
			.getTravelFeaturedData(getAuthState(state), affiliateUri)
			.observeOn(mainScheduler)
			.subscribe(
				{ data -> dispatcher(FeaturedAction.FeaturedLoaded(data)) },
				{ e -> dispatcher(FeaturedAction.FeaturedFailed(e)) }
			)
	}

	/**
	 * Loads the user's booking list; the result is dispatched on the main scheduler.
	 */
	internal fun fetchBookingList(dispatcher: (Action) -> Unit) {
		networkAPI
			.getBookings()
			.observeOn(mainScheduler)
			.subscribe(
				{ bookings -> dispatcher(TravelMyBookingsAction.BookingsLoaded(bookings)) },
				{ e -> dispatcher(TravelMyBookingsAction.BookingsLoadFailed(e)) }
			)
	}

	/**
	 * Loads one booking. Success and failure both end with clearPollingToken, using the state
	 * snapshot taken when the request started.
	 */
	internal fun fetchBooking(state: AppState, dispatcher: (Action) -> Unit, bookingId: String) {
		networkAPI
			.getBookingResult(bookingId)
			.observeOn(mainScheduler)
			.subscribe(
				{ bookingResult ->
					dispatcher(TravelMyBookingsAction.BookingDetailsLoaded(bookingResult))
					// The nearby offers for the booked property are only requested when it has a
					// location; LoadOffers routes to fetchLocationProperties.
					bookingResult.property.location?.let { dispatcher(TravelMyBookingsAction.LoadOffers(it)) }
					clearPollingToken(state, dispatcher)
				},
				{ e ->
					dispatcher(TravelMyBookingsAction.BookingDetailsFailed(e))
					clearPollingToken(state, dispatcher)
				}
			)
	}

	/**
	 * Loads full property details for the given property and records the property as recently
	 * viewed.
	 */
	internal fun fetchPropertyDetails(state: AppState, dispatcher: (Action) -> Unit, property: TravelProperty) {
		networkAPI
			.getTravelProperty(property.propertyId, getAuthState(state))
			.observeOn(mainScheduler)
			.subscribe(
				{ fullProperty ->
					dispatcher(TravelPropertyAction.PropertyDetailsLoaded(fullProperty))
					// The property stored as recently viewed is the one passed in, with only its
					// image taken from the full response.
					sharedPrefsManager.addRecentlyViewed(property.copy(image = fullProperty.image), state, dispatcher)
				},
				{ e -> dispatcher(TravelPropertyAction.PropertyDetailsFailed(e)) }
			)
	}

	/**
	 * Starts a search from the search screen's state. A location and at least two selected dates
	 * are required; the first and last dates become check-in and check-out.
	 */
	internal fun searchWithSearchState(appState: AppState, dispatcher: (Action) -> Unit) {
		retryCounter.set(0)
		// Any running search, featured-rate round or featured timer is stopped before deciding
		// whether to search, so an invalid state still cancels the old search.
		cancelSubscriptions()
		val searchState = appState.authAwareTravelAppState.searchAppState
		if (searchState.searchLocation == null || searchState.selectedDates.size < 2) {
			return
		}
		searchProperties(
			appState,
			dispatcher,
			Location(searchState.searchLocation!!.location.lat, searchState.searchLocation!!.location.lon),
			dateFormat.format(searchState.selectedDates.first()),
			dateFormat.format(searchState.selectedDates.last()),
			searchState.adultsCount,
			searchState.childCount,
			searchState.sortBy,
			searchState.rating,
			searchState.amenities,
			searchState.name,
			searchState.searchLocation
		)
		// Cleared only after a search is actually issued, so the next refreshSearchCriteria treats
		// the search as not started and reloads the saved criteria.
		searchStartedAt = null
	}

	/**
	 * Searches around the given location using the featured context's dates and guest counts, plus
	 * the sort, rating, amenity and name filters from the search state. No searchLocation is
	 * passed, so the recent-location list is left unchanged.
	 */
	internal fun searchFromFeatured(appState: AppState, dispatcher: (Action) -> Unit, location: Location) {
		retryCounter.set(0)
		cancelSubscriptions()
		val featuredState = appState.authAwareTravelAppState.featuredAppState
		// Without a featured search context the method returns, but only after the subscriptions
		// have already been cancelled.
		val featuredSearchContext = featuredState.searchContext ?: return
		val searchState = appState.authAwareTravelAppState.searchAppState
		searchProperties(
			appState,
			dispatcher,
			Location(location.lat, location.lon),
			dateFormat.format(featuredSearchContext.checkIn.toDate()),
			dateFormat.format(featuredSearchContext.checkOut.toDate()),
			featuredSearchContext.adults,
			featuredSearchContext.children,
			searchState.sortBy,
			searchState.rating,
			searchState.amenities,
			searchState.name
		)
	}

	/**
	 * Picks the wait before the next featured-rate round. For example, if a round subscribed at
	 * t=0 and answered at 0.5 s, the wait is 1000 ms; if it answered at 2.3 s, the next round
	 * starts at once.
	 */
	private fun getFeaturedRatesDelay(): Long {
		return when {
			Seconds.secondsBetween(hotelFeaturedRatesStarted, DateTime.now()).seconds >= 2 -> {
				0L
			}
			else -> {
				1000L
			}
		}
	}

	/**
	 * Repeats the recently viewed item's search with its location, dates and guests. It passes no
	 * sort, a rating of 2, and no amenities or name, and at least two stored dates are required.
	 */
	internal fun searchFromRecentlyViewed(appState: AppState, dispatcher: (Action) -> Unit) {
		retryCounter.set(0)
		cancelSubscriptions()
		val recentlyViewedItem = appState.authAwareTravelAppState.searchAppState.recentlyViewedItem ?: return
		if (recentlyViewedItem.searchCriteria.dates.size < 2) {
			return
		}
		val searchCriteria = recentlyViewedItem.searchCriteria
		searchProperties(
			appState,
			dispatcher,
			Location(
				searchCriteria.searchLocation.location.lat,
				searchCriteria.searchLocation.location.lon
			),
			dateFormat.format(searchCriteria.dates.first()),
			dateFormat.format(searchCriteria.dates.last()),
			searchCriteria.adultsCount,
			searchCriteria.childCount,
			null,
			2,
			null,
			null
		)
	}

	/**
	 * Dispatches the user's emails. Unless forceRefresh is set, it uses the emails already held in
	 * user info, then the booking state's emails, and only otherwise calls the network.
	 */
	internal fun fetchUserEmails(state: AppState, dispatcher: (Action) -> Unit, forceRefresh: Boolean) {
		if (!forceRefresh) {
			state.authedAppState.userAppState.userInfo?.let {
				// This return exits fetchUserEmails itself, not just the lambda, so no network
				// call follows.
				dispatcher(TravelBookingAction.EmailsLoaded(it.profile.emails)); return
			}
			state.authedAppState.travelAppState.bookingAppState.emails?.let {
				dispatcher(TravelBookingAction.EmailsLoaded(it)); return
			}
		}
		networkAPI
			.getUserInfo()
			.observeOn(mainScheduler)
			.subscribe(
				{ userInfo -> dispatcher(TravelBookingAction.EmailsLoaded(userInfo.profile.emails)) },
				{ e -> dispatcher(TravelBookingAction.EmailsFailed(e)) }
			)
	}

	/**
	 * Debounces location lookup by 300 ms. Because each call unsubscribes the previous timer,
	 * typing "Par" then "Pari" within 300 ms sends only "Pari". Empty text clears the suggestions
	 * immediately without a request.
	 */
	internal fun queueLocationSearch(text: String, state: AppState, dispatcher: (Action) -> Unit) {
		searchDebounce?.unsubscribe()
		if (text.isEmpty()) {
			dispatcher(LocationSearchAction.LocationSegmentsAction(listOf()))
		} else {
			searchDebounce =
				Observable
					.timer(300L, TimeUnit.MILLISECONDS, searchScheduler)
					.flatMap { networkAPI.searchLocations(getAuthState(state), text).toObservable() }
					.observeOn(mainScheduler)
					.subscribe(
						{ locations -> dispatcher(LocationSearchAction.LocationSegmentsAction(locations)) },
						{ e -> dispatcher(LocationSearchAction.LocationSearchErrorAction(e)) }
					)
		}
	}

	/**
	 * Loads venues near a location with an empty query; a null list is dispatched as an empty one.
	 */
	internal fun fetchLocationProperties(state: AppState, dispatcher: (Action) -> Unit, location: Location) {
		networkAPI
			.searchVenues("", null, location, getAuthState(state))
			.observeOn(mainScheduler)
			.subscribe(
				{ locationProperties -> dispatcher(TravelMyBookingsAction.OffersLoaded(locationProperties ?: listOf())) },
				{ e -> dispatcher(TravelMyBookingsAction.OffersFailed(e)) }
			)
	}

	/**
	 * Loads rates for one property within the current search session and returns silently when the
	 * session id or property id is empty.
	 */
	internal fun fetchPropertyRates(state: AppState, dispatcher: (Action) -> Unit, propertyId: String) {
		val searchSessionId = TravelSearchHelper.getSearchSessionId(state)
		if (searchSessionId.isEmpty() || propertyId.isEmpty()) {
			return
		}
		networkAPI
			.getPropertyRates(searchSessionId, propertyId, getAuthState(state))
			.observeOn(mainScheduler)
			.subscribe(
				{ ratesResponse ->
					dispatcher(TravelPropertyAction.RatesLoaded(ratesResponse))
					// The availability flag is true only when the response has no rates. A failure
					// reports false, and neither case passes a tracking source.
					dispatcher(TravelAction.AvailabilityUpdated(ratesResponse.rates.isEmpty(), null))
				},
				{ e ->
					dispatcher(TravelPropertyAction.RatesFailed(e))
					dispatcher(TravelAction.AvailabilityUpdated(false, null))
				}
			)
	}

	/**
	 * Fetches rates for the open property, with dates chosen by source. SEARCH uses the selected
	 * dates, RECENTLY_VIEWED uses the recently viewed criteria, and any other source, including
	 * null, uses the alternative dates. A property and at least two dates are required.
	 */
	internal fun fetchRatesForSearch(source: TrackingSource?, state: AppState, dispatcher: (Action) -> Unit) {
		val searchState = state.authAwareTravelAppState.searchAppState
		val featuredState = state.authAwareTravelAppState.featuredAppState
		val propertyId = state.authAwareTravelAppState.propertyDetailsAppState.property?.propertyId
		val dates = when (source) {
			TrackingSource.SEARCH -> searchState.selectedDates
			TrackingSource.RECENTLY_VIEWED -> searchState.recentlyViewedItem?.searchCriteria?.dates
			else -> searchState.alternativeSelectedDates
		}
		if (propertyId == null || dates == null || dates.size < 2) {
			return
		}
		val checkIn = dateFormat.format(dates.first())
		val checkOut = dateFormat.format(dates.last())
		// Falls back to two adults and no children when no guest counts are known
		val guestCounts = TravelSearchHelper.getGuestCounts(searchState, featuredState)
		val adults = guestCounts?.first ?: 2
		val children = guestCounts?.second ?: 0
		// Read once per request; the value from getAffiliateOrClear is forwarded unchanged to the
		// rates call.
		val affiliateUri = affiliateManager.getAffiliateOrClear()
		networkAPI
			.getRatesForProperty(propertyId, checkIn, checkOut, adults, children, affiliateUri, getAuthState(state))
			.observeOn(mainScheduler)
			.subscribe(
				{ ratesResponse ->
					dispatcher(TravelPropertyAction.RatesResponseLoaded(ratesResponse))
					// The tracking source comes from the state snapshot taken before the request,
					// not from the state at response time.
					dispatcher(
						TravelAction.AvailabilityUpdated(
							ratesResponse.rates.isEmpty(),
							state.authAwareTravelAppState.analyticsAppState.trackingSource
						)
					)
				},
				{ e ->
					dispatcher(TravelPropertyAction.RatesFailed(e))
					dispatcher(
						TravelAction.AvailabilityUpdated(
							false,
							state.authAwareTravelAppState.analyticsAppState.trackingSource
						)
					)
				}
			)
	}

	/**
	 * Loads the travel brand message for the current endpoint and dispatches loaded or failed.
	 */
	internal fun fetchBrandMessage(state: AppState, dispatcher: (Action) -> Unit) {
		networkAPI
			.getTravelBrandMessage(getAuthState(state))
			.observeOn(mainScheduler)
			.subscribe(
				{ message -> dispatcher(BrandMessageAction.BrandMessageLoaded(message)) },
				{ e -> dispatcher(BrandMessageAction.BrandMessageFailed(e)) }
			)
	}

	/**
	 * Books the selected rate. Eight values must be present: request token, rate id, financial
	 * term, property id, email, card id, CVV nonce and rate type. If any is null,
	 * FAILED_VALIDATION is dispatched and no request or timeout starts; the gateway may be null.
	 */
	internal fun submitBooking(state: AppState, dispatcher: (Action) -> Unit) {
		val searchSessionId = TravelSearchHelper.getSearchSessionId(state)
		val propertyId = state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId
		val bookingAppState = state.authedAppState.travelAppState.bookingAppState
		val requestToken = bookingAppState.requestToken
		val rateId = bookingAppState.rate?.rateId
		val financialTerm = bookingAppState.rate?.financialTerm
		val email = bookingAppState.selectedEmailAddress?.email
		val cardId = bookingAppState.selectedCard?.cardId
		val cardCvvNonce = bookingAppState.cardCvvNonce
		val gateway = bookingAppState.rate?.gateway
		val rateType = state.authedAppState.travelAppState.bookingAppState.rateType
		if (requestToken == null || rateId == null || financialTerm == null || propertyId == null || email == null ||
			cardId == null || cardCvvNonce == null || rateType == null
		) {
			dispatcher(TravelBookingAction.BookingStatusUpdated(TravelPropertyBookingStatus.FAILED_VALIDATION))
			return
		}
		// The timeout starts before the request, so a slow response or a long polling phase ends
		// in TIMED_OUT unless a final result cancels it first.
		startBookingTimeout(dispatcher)
		val form = bookingAppState.form
		val billingName = Name(null, form.firstName, form.lastName)
		val billingInfo = TravelBillingInfo(cardId, cardCvvNonce, billingName, form.address, form.city, form.state, form.zip)
		// The guest name reuses the billing name unless the user chose separate guest details; the
		// address fields always come from the billing form.
		val guestName = if (!bookingAppState.guestInformationSameAsBilling) {
			Name(null, form.guestFirstName, form.guestLastName)
		} else {
			billingName
		}
		val guestInfo = TravelGuestInfo(guestName, form.address, form.city, form.state, form.zip)
		// The billing info is stored for reuse in the background, and a storage failure is ignored
		// so it cannot block the booking.
		saveBillingInfo(billingInfo).subscribe({ }, { })
		networkAPI
			.bookTravelProperty(requestToken, rateId, financialTerm, searchSessionId, propertyId, billingInfo, guestInfo, email, rateType)
			.observeOn(mainScheduler)
			.subscribe(
				{ response ->
					if (response.status == TravelPropertyBookingStatus.PENDING && response.statusPollingToken != null) {
						dispatcher(TravelBookingAction.StartStatusPolling(response.statusPollingToken))
						return@subscribe
					}
					// A rate change alert takes precedence; the availability-change action is only
					// sent when there is no rate change alert and the alert has the availability
					// type.
					if (response.rateChangeAlert != null) {
						dispatcher(TravelAction.RateChangeAlertSet(response.rateChangeAlert))
					} else if (response.status == TravelPropertyBookingStatus.AVAILABILITY_CHANGED &&
						response.alert is TravelPropertyAvailabilityChangeAlert
					) {
						dispatcher(
							TravelAction.PropertyAvailabilityChanged(
								TravelAnalyticsTracker.AvailabilityChangeSource.BOOKING_SUBMITTED,
								response.alert.propertyId,
								response.alert.availabilityStatus,
								gateway
							)
						)
					}
					cancelBookingTimeout()
					dispatcher(TravelBookingAction.BookingStatusUpdated(response.status, response.alert, response.rateChangeAlert))
					// Only a confirmed booking with an id goes on to open My Bookings and load its
					// details and the list.
					if (response.status != TravelPropertyBookingStatus.CONFIRMED || response.bookingId == null) {
						return@subscribe
					}
					dispatcher(
						TravelAction.MyBookingsOpened(
							MyBookingsOrigin.CHECKOUT,
							TravelSearchHelper.getSearchSessionId(state)
						)
					)
					dispatcher(TravelMyBookingsAction.LoadBookingDetails(response.bookingId))
					dispatcher(TravelMyBookingsAction.LoadBookings)
				},
				{ error ->
					cancelBookingTimeout()
					// Backend business errors show their own message; any other error gets a
					// default alert.
					val alert = if (error is BackendBusinessException) {
						TravelBookingAlert(error.displayMessage())
					} else {
						TravelBookingAlert()
					}
					dispatcher(TravelBookingAction.BookingStatusUpdated(TravelPropertyBookingStatus.FAILED, alert))
				}
			)
	}

	/**
	 * One polling step: it waits 1000 ms, then asks for the status. A PENDING answer dispatches
	 * NoOp, which invoke routes back here, so polling repeats about every second until a final
	 * status or error arrives.
	 */
	internal fun pollBookingStatus(state: AppState, dispatcher: (Action) -> Unit) {
		val statusPollingToken = state.authedAppState.travelAppState.bookingAppState.statusPollingToken
		val gateway = state.authedAppState.travelAppState.bookingAppState.rate?.gateway
		if (statusPollingToken == null) {
			return
		}
		Observable
			.timer(1000L, TimeUnit.MILLISECONDS, searchScheduler)
			.flatMap { networkAPI.pollBookingStatus(statusPollingToken).toObservable() }
			.observeOn(mainScheduler)
			.subscribe(
				{ response ->
					if (response.status == TravelPropertyBookingStatus.PENDING) {
						// A timed out booking is not polled any further
						if (state.authedAppState.travelAppState.bookingAppState.bookingStatus ==
							TravelPropertyBookingStatus.TIMED_OUT
						) {
							return@subscribe
						}
						dispatcher(TravelBookingAction.NoOp)
						return@subscribe
					}
					// Any non-pending status is final, so the booking timeout is stopped.
					cancelBookingTimeout()
					// For example, CONFIRMED with an id opens My Bookings and loads the details,
					// while CONFIRMED without an id takes the else branch and ends without
					// reloading the list.
					if (response.status == TravelPropertyBookingStatus.CONFIRMED && response.bookingId != null) {
						dispatcher(
							TravelAction.MyBookingsOpened(
								MyBookingsOrigin.CHECKOUT,
								TravelSearchHelper.getSearchSessionId(state)
							)
						)
						dispatcher(TravelBookingAction.BookingStatusUpdated(response.status))
						dispatcher(TravelMyBookingsAction.LoadBookingDetails(response.bookingId))
					} else {
						if (response.rateChangeAlert != null) {
							dispatcher(TravelAction.RateChangeAlertSet(response.rateChangeAlert))
						} else if (response.status == TravelPropertyBookingStatus.AVAILABILITY_CHANGED &&
							response.alert is TravelPropertyAvailabilityChangeAlert
						) {
							dispatcher(
								TravelAction.PropertyAvailabilityChanged(
									TravelAnalyticsTracker.AvailabilityChangeSource.BOOKING_PROCESSED,
									response.alert.propertyId,
									response.alert.availabilityStatus,
									gateway
								)
							)
						}
						dispatcher(TravelBookingAction.BookingStatusUpdated(response.status, response.alert, response.rateChangeAlert))
						// Only UNDETERMINED falls through to reload the bookings list; every other
						// final non-confirmed status stops here.
						if (response.status != TravelPropertyBookingStatus.UNDETERMINED) {
							return@subscribe
						}
					}
					dispatcher(TravelMyBookingsAction.LoadBookings)
				},
				{
					cancelBookingTimeout()
					dispatcher(TravelBookingAction.BookingStatusUpdated(TravelPropertyBookingStatus.FAILED, TravelBookingAlert()))
				}
			)
	}

	/**
	 * Builds share text for a booking. It renders an image, uploads it to get a share link, and
	 * prefixes the link with a localized title that includes the address when one can be resolved.
	 * User info is fetched in parallel when the state lacks it.
	 */
	internal fun shareBookingImage(
		state: AppState,
		context: Context,
		bookingId: String,
		property: TravelProperty,
		cashBack: String,
		dispatcher: (Action) -> Unit
	) {
		// Emits null when user info is already in state; fetch errors also become null, so they
		// never fail the share.
		val userInfoSingle = fetchUserInfoIfMissing(state)
		val address = TravelSearchHelper.getLocationName(property, Geocoder(context))
		shareImageGenerator
			.travelShareImage(context, property, cashBack, address)
			.flatMap { bitmap ->
				networkAPI.createBookingShareLink(bookingId, cashBack, address, bitmap)
					.flatMap {
						val title = if (address != null) {
							context.getString(R.string.bookingDetailShareImageText, cashBack, address)
						} else {
							context.getString(R.string.bookingDetailShareImageTextShort, cashBack)
						}
						// The text is the title, a space and the link returned by the upload.
						return@flatMap Single.just("$title $it")
					}
			}
			.zipWith(userInfoSingle) { shareLink, userInfo -> shareLink to userInfo }
			.observeOn(mainScheduler)
			.subscribe(
				{ (shareText, userInfo) ->
					userInfo?.let { dispatcher(UserInfoLoaded(it)) }
					dispatcher(ShareAction.ShareTextAction(shareText))
				},
				{ error ->
					dispatcher(ShareAction.ShareErrorAction(error))
				}
			)
	}

	/**
	 * Builds a general travel referral link: it renders the referral image, creates a SHARE_TRAVEL
	 * link from it, and fetches user info alongside, as shareBookingImage does.
	 */
	internal fun shareTravelLink(state: AppState, context: Context, dispatcher: (Action) -> Unit) {
		val userInfoSingle = fetchUserInfoIfMissing(state)
		shareImageGenerator
			.referralShareImage(context)
			.flatMap { bitmap -> networkAPI.createShareLink(ShareLinkFeature.SHARE_TRAVEL, null, null, bitmap, null) }
			.zipWith(userInfoSingle) { shareUrl, userInfo -> shareUrl to userInfo }
			.observeOn(mainScheduler)
			.subscribe(
				{ (shareUrl, userInfo) ->
					userInfo?.let { dispatcher(UserInfoLoaded(it)) }
					dispatcher(ShareAction.ShareTextAction(shareUrl))
				},
				{ error ->
					dispatcher(ShareAction.ShareErrorAction(error))
				}
			)
	}

	/**
	 * For signed-in users only, moves the chosen location to the front of the recent list,
	 * persists it and dispatches the new list; errors are dropped.
	 */
	internal fun saveRecentLocationAndNotify(
		state: AppState,
		dispatcher: (Action) -> Unit,
		searchLocation: SearchLocation?
	) {
		if (!state.isAuthenticated || searchLocation == null) {
			return
		}
		withRecentLocation(
			state.authedAppState.travelAppState.locationSearchAppState.recentLocations,
			searchLocation
		)
			.observeOn(mainScheduler)
			.subscribe(
				{ recentLocations -> dispatcher(LocationSearchAction.RecentLocationsAction(recentLocations)) },
				{ _ -> }
			)
	}

	/**
	 * Runs one featured-rate round after the given delay for the current session's properties. The
	 * round maps each returned rate onto a copy of its property and counts priced and sold-out
	 * results. It then either asks for another round through DelayAction or finishes the search.
	 */
	internal fun scheduleFeaturedRates(
		state: AppState,
		dispatcher: (Action) -> Unit,
		delay: Long
	) {
		val searchSessionId = TravelSearchHelper.getSearchSessionId(state)
		val properties = state.authAwareTravelAppState.propertySearchAppState.properties
		// Without a session id or at least one property there is nothing to price, so no round is
		// scheduled.
		if (searchSessionId.isEmpty() || (properties == null || properties.isEmpty())) {
			return
		}
		featuredRatesSubscription =
			Observable
				.timer(delay, TimeUnit.MILLISECONDS, searchScheduler)
				.flatMap {
					networkAPI.getFeaturedPropertyRates(
						getAuthState(state),
						searchSessionId,
						state.authAwareTravelAppState.searchAppState.priceDisplayType
					).toObservable()
				}
				.compose<FeaturedHotelRatesResult> {
					return@compose it.flatMap { rates ->
						val propertiesWithoutRate = mutableMapOf<String, TravelProperty>()
						state
							.authAwareTravelAppState
							.propertySearchAppState
							.properties
							?.forEach { property ->
								propertiesWithoutRate[property.propertyId] = property.copy()
							}
						var hasCompleted = false
						var hasPending = false
						var resultsWithPricing = 0
						var resultsSoldOut = 0
						val propertiesWithRate =
							rates.mapNotNull { rate ->
								when (rate.status) {
									TravelFeaturedPropertyRateStatus.COMPLETED -> {
										hasCompleted = true
										propertiesWithoutRate[rate.propertyId]?.also {
											it.rate = rate
											resultsWithPricing++
										}
									}
									TravelFeaturedPropertyRateStatus.PENDING -> {
										hasPending = true
										propertiesWithoutRate[rate.propertyId]
									}
									else -> {
										propertiesWithoutRate[rate.propertyId]
											?.also {
												it.rate = rate
												resultsSoldOut++
											}
									}
								}
							}
						// A finished list of more than one property without any completed rate is dropped
						val isFullListSoldOut = !hasPending && propertiesWithRate.size > 1 && !hasCompleted
						// For example, three sold-out rates with none pending give an empty list,
						// while a single sold-out property is kept because the size must exceed
						// one.
						Observable.just(
							FeaturedHotelRatesResult(
								if (isFullListSoldOut) {
									listOf()
								} else {
									propertiesWithRate
								},
								hasPending,
								resultsWithPricing,
								resultsSoldOut
							)
						)
					}
				}
				.observeOn(mainScheduler)
				.doOnSubscribe { hotelFeaturedRatesStarted = DateTime.now() }
				.subscribe(
					{ result ->
						retryCounter.set(0)
						// The loading flag depends on this total. For example, a count of 4 with
						// the 5 s timer elapsed reports enough results, but a count of 2 does not.
						featuredResultCount = result.resultsWithPricing + result.resultsSoldOut
						dispatcher(TravelSearchAction2.PropertySearchLoadingAction(hasEnoughFeaturedResults()))
						dispatcher(TravelSearchAction2.PropertyRatesAction(result.properties, featuredResultCount))
						// Pending rates trigger another round via DelayAction, which invoke routes
						// back into this method.
						if (result.hasMoreRates) {
							dispatcher(TravelSearchAction2.DelayAction(getFeaturedRatesDelay()))
						} else {
							// The last round stops the 5 s timer before reporting final counts and
							// search completion.
							featuredTimeoutSubscription?.unsubscribe()
							featuredTimeoutSubscription = null
							dispatcher(
								TravelAction.SearchResults(
									TravelSearchHelper.getSearchSessionId(state),
									result.resultsWithPricing,
									result.resultsSoldOut,
									false
								)
							)
							dispatcher(TravelSearchAction2.PropertySearchDoneAction)
						}
					},
					{ error ->
						featuredTimeoutSubscription?.unsubscribe()
						featuredTimeoutSubscription = null
						// For example, failures one and two schedule a retry with the usual delay,
						// while the third consecutive failure reports an errored search.
						if (retryCounter.incrementAndGet() >= 3) {
							dispatcher(
								TravelAction.SearchResults(
									TravelSearchHelper.getSearchSessionId(state),
									0,
									0,
									true
								)
							)
							dispatcher(TravelSearchAction2.PropertySearchErrorAction(error))
						} else {
							dispatcher(TravelSearchAction2.DelayAction(getFeaturedRatesDelay()))
						}
					}
				)
	}

	/**
	 * Issues the property search request. Results go to the search state; a non-empty result
	 * starts the featured timer and the first featured-rate round. The searchLocation, when given,
	 * is saved as a recent location.
	 */
	private fun searchProperties(
		state: AppState,
		dispatcher: (Action) -> Unit,
		location: Location,
		checkIn: String,
		checkOut: String,
		adults: Int,
		children: Int,
		sortBy: TravelSortByType?,
		rating: Int,
		amenities: List<TravelPropertyAmenityFilter>?,
		name: String?,
		searchLocation: SearchLocation? = null
	) {
		val affiliateUri = affiliateManager.getAffiliateOrClear()
		searchSubscription =
			networkAPI
				.searchTravelProperties(
					getAuthState(state),
					TravelSearchHelper.getSearchSessionId(state),
					location,
					checkIn,
					checkOut,
					adults,
					children,
					sortBy,
					rating,
					amenities?.map { it.travelPropertyAmenity },
					name,
					affiliateUri
				)
				.observeOn(mainScheduler)
				.subscribe(
					{ propertySearchResult ->
						val response = propertySearchResult.response
						// A result without a response reports its error, if it has one, through
						// dispatchFailure.
						if (response != null) {
							dispatcher(TravelSearchAction2.PropertySearchResultsAction(response))
							// An empty result finishes the search immediately with zero priced and
							// zero sold-out results.
							if (response.properties.isEmpty()) {
								dispatcher(
									TravelAction.SearchResults(
										response.searchSessionId,
										0,
										0,
										false
									)
								)
								dispatcher(TravelSearchAction2.PropertySearchDoneAction)
							} else {
								startFeaturedRatesTimer(dispatcher)
								dispatcher(TravelAction.SearchResultsReturned(response.properties.size))
								// A zero delay makes invoke start the first featured-rate round
								// right away.
								dispatcher(TravelSearchAction2.DelayAction(0L))
								saveRecentLocationAndNotify(state, dispatcher, searchLocation)
							}
						} else {
							propertySearchResult.error?.let { error -> dispatchFailure(dispatcher, error) }
						}
					},
					{ error -> dispatchFailure(dispatcher, error) }
				)
	}

	/**
	 * Reports a failed search with an empty session id and the error flag set, then dispatches the
	 * error itself.
	 */
	private fun dispatchFailure(dispatcher: (Action) -> Unit, error: Throwable) {
		dispatcher(
			TravelAction.SearchResults(
				"",
				0,
				0,
				true
			)
		)
		dispatcher(TravelSearchAction2.PropertySearchErrorAction(error))
	}

	/**
	 * Stops the search, the featured-rate round and the featured timer, and resets the timer flag.
	 * The location debounce and booking timeout are left running.
	 */
	internal fun cancelSubscriptions() {
		searchSubscription?.unsubscribe()
		featuredRatesSubscription?.unsubscribe()
		featuredTimeoutSubscription?.unsubscribe()
		searchSubscription = null
		featuredRatesSubscription = null
		featuredTimeoutSubscription = null
		featuredTimeoutElapsed = false
	}

	private fun isSearchNotStarted() = searchStartedAt == null

	/**
	 * Days.daysBetween counts whole days. With a start 25 hours ago it gives -1, so the search is
	 * expired; 23 hours ago gives 0, so it is not. Callers only reach this when searchStartedAt is
	 * set.
	 */
	private fun isSearchExpired() = Days.daysBetween(DateTime.now(), searchStartedAt).days != 0

	/**
	 * Requires at least three priced or sold-out results and the 5000 ms featured timer to have
	 * fired.
	 */
	private fun hasEnoughFeaturedResults(): Boolean {
		return featuredResultCount >= 3 && featuredTimeoutElapsed
	}

	/**
	 * Marks the search as started now, so refreshSearchCriteria skips reloading for the next day.
	 */
	internal fun markSearchStarted() {
		searchStartedAt = DateTime.now()
	}

	/**
	 * After 5000 ms, sets the elapsed flag and re-dispatches the loading state with the updated
	 * value.
	 */
	@VisibleForTesting
	fun startFeaturedRatesTimer(dispatch: (Action) -> Unit) {
		featuredTimeoutSubscription =
			Observable.timer(5000L, TimeUnit.MILLISECONDS, searchScheduler)
				.observeOn(mainScheduler)
				.subscribe(
					{
						featuredTimeoutElapsed = true
						dispatch(TravelSearchAction2.PropertySearchLoadingAction(hasEnoughFeaturedResults()))
					},
					{ }
				)
	}

	/**
	 * Signed-in users use the AGraphql endpoint and everyone else uses UGraphql.
	 */
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	fun getAuthState(state: AppState): GraphqlEndpoint {
		return if (state.isAuthenticated) {
			GraphqlEndpoint.AGraphql
		} else {
			GraphqlEndpoint.UGraphql
		}
	}

	/**
	 * Puts the location first, drops any equal older entry, trims to MAX_RECENT_LOCATIONS_COUNT,
	 * stores it as JSON and emits it, all on the io scheduler. For example, [A, B, C] with B
	 * chosen becomes [B, A, C].
	 */
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	fun withRecentLocation(
		recentLocations: List<SearchLocation>,
		recentLocation: SearchLocation
	): Single<List<SearchLocation>> {
		return Single
			.create<List<SearchLocation>> { subscriber ->
				val updatedLocations = recentLocations.filter { it != recentLocation }.toMutableList()
				updatedLocations.add(0, recentLocation)
				val trimmedLocations = if (updatedLocations.size > Constants.Travel.MAX_RECENT_LOCATIONS_COUNT) updatedLocations.subList(0, Constants.Travel.MAX_RECENT_LOCATIONS_COUNT) else updatedLocations
				val json = Gson().toJson(trimmedLocations)
				globalPreferences.save(TRAVEL_RECENT_LOCATIONS_PREF, json)
				subscriber.onSuccess(trimmedLocations)
			}
			.subscribeOn(ioScheduler)
	}

	/**
	 * After BOOKING_TIMEOUT_MILLISECONDS, marks the booking TIMED_OUT with the timeout alert and
	 * reloads the bookings list.
	 */
	private fun startBookingTimeout(dispatcher: (Action) -> Unit) {
		bookingTimeoutSubscription = Observable
			.timer(Constants.Travel.BOOKING_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS, searchScheduler)
			.observeOn(mainScheduler)
			.subscribe {
				dispatcher(
					TravelBookingAction.BookingStatusUpdated(
						TravelPropertyBookingStatus.TIMED_OUT,
						TravelBookingTimeoutAlert
					)
				)
				dispatcher(TravelMyBookingsAction.LoadBookings)
			}
	}

	/**
	 * Unsubscribing an RxJava 1 subscription twice has no effect, so this can run on every final
	 * result.
	 */
	private fun cancelBookingTimeout() {
		bookingTimeoutSubscription?.unsubscribe()
	}

	/**
	 * Reads the stored billing list, removes entries with the same card id, appends the new info
	 * at the end and saves it as JSON on the io scheduler. For example, stored cards [1, 2] with
	 * card 1 saved again become [2, 1].
	 */
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	fun saveBillingInfo(billingInfo: TravelBillingInfo): Single<List<TravelBillingInfo>> {
		return Single
			.create<List<TravelBillingInfo>> { subscriber ->
				val recentBillingInfosJson = globalPreferences.get(TRAVEL_BILLING_INFOS_PREF, null)
				val recentBillingInfos =
					if (recentBillingInfosJson == null) {
						mutableListOf()
					} else {
						val type = object : TypeToken<ArrayList<TravelBillingInfo>>() {}.type
						val result = Gson().fromJson<ArrayList<TravelBillingInfo>>(recentBillingInfosJson, type)
						result.filter { it.cardId != billingInfo.cardId }.toMutableList()
					}
				recentBillingInfos.add(billingInfo)
				val json = Gson().toJson(recentBillingInfos)
				globalPreferences.save(TRAVEL_BILLING_INFOS_PREF, json)
				subscriber.onSuccess(recentBillingInfos)
			}
			.subscribeOn(ioScheduler)
	}

	/**
	 * Reads the stored recent locations on the io scheduler and drops any entry whose latitude or
	 * longitude is 0.0. When nothing is stored, it emits an empty list.
	 */
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	fun loadRecentLocations(): Single<List<SearchLocation>> {
		return Single
			.create<List<SearchLocation>> { subscriber ->
				var result = emptyList<SearchLocation>()
				val recentSearchesJson = globalPreferences.get(TRAVEL_RECENT_LOCATIONS_PREF, null)
				if (recentSearchesJson != null) {
					val type = object : TypeToken<ArrayList<SearchLocation>>() {}.type
					val list = Gson().fromJson<ArrayList<SearchLocation>>(recentSearchesJson, type)
					result = list.filter { it.location.lat != 0.0 && it.location.lon != 0.0 }
				}
				subscriber.onSuccess(result)
			}
			.subscribeOn(ioScheduler)
	}

	/**
	 * Persists location, dates and guest counts in the background, but only with a location and at
	 * least two dates; otherwise the stored criteria stay as they were.
	 */
	internal fun saveSearchCriteria(state: AppState) {
		Single
			.create<Void?> { subscriber ->
				val searchState = state.authAwareTravelAppState.searchAppState
				val location = searchState.searchLocation
				val dates = searchState.selectedDates
				val adults = searchState.adultsCount
				val children = searchState.childCount
				if (location != null && dates.size >= 2) {
					val json = Gson().toJson(TravelSearchCriteria(location, dates, adults, children))
					globalPreferences.save(TRAVEL_SEARCH_CRITERIA_PREF, json)
				}
				subscriber.onSuccess(null)
			}
			.subscribeOn(ioScheduler)
			.subscribe({ }, { })
	}

	/**
	 * Restores the saved search criteria at most once per started search: it runs only when no
	 * search is marked started or the mark is a day old.
	 */
	internal fun refreshSearchCriteria(dispatcher: (Action) -> Unit) {
		if (!isSearchNotStarted() && !isSearchExpired()) {
			return
		}
		// Marked before loading, so repeated reset actions within a day return early.
		searchStartedAt = DateTime.now()
		Single
			.create<TravelSearchCriteria> { subscriber ->
				val searchCriteriaJson = globalPreferences.get(TRAVEL_SEARCH_CRITERIA_PREF, null)
				if (searchCriteriaJson == null) {
					// A missing entry, or one whose latitude and longitude are both 0.0, ends in
					// an error that the empty handler drops, so no criteria are dispatched.
					subscriber.onError(IllegalArgumentException())
					return@create
				}
				var searchCriteria = Gson().fromJson(searchCriteriaJson, TravelSearchCriteria::class.java)
				if (searchCriteria.searchLocation.location.lat == 0.0 && searchCriteria.searchLocation.location.lon == 0.0) {
					subscriber.onError(IllegalArgumentException())
				} else {
					// Dates that already lie in the past are not restored
					if (searchCriteria.dates.isNotEmpty() &&
						Days.daysBetween(DateTime.now(), DateTime(searchCriteria.dates.first())).days < 0
					) {
						searchCriteria = searchCriteria.copy(dates = emptyList())
					}
					subscriber.onSuccess(searchCriteria)
				}
			}
			.subscribeOn(ioScheduler)
			.observeOn(mainScheduler)
			.subscribe(
				{ searchCriteria -> dispatcher(TravelSearchAction2.SearchCriteriaAction(searchCriteria)) },
				{ }
			)
		// Recently viewed hotels are loaded whether or not saved criteria were found.
		sharedPrefsManager.fetchRecentlyViewed(dispatcher)
	}

	/**
	 * Emits null when user info is already in state; otherwise fetches it and turns a failure into
	 * null.
	 */
	private fun fetchUserInfoIfMissing(state: AppState?): Single<UserInfo> {
		val userInfo = state?.authedAppState?.userAppState?.userInfo
		return if (userInfo != null) {
			Single.just(null)
		} else {
			networkAPI.getUserInfo().onErrorReturn { null }
		}
	}

	/**
	 * Only when the snapshot holds a polling token, meaning the booking went through status
	 * polling, does it dispatch TravelSearchAction.ResetSearchAction and clear searchStartedAt.
	 * Clearing it lets the next refreshSearchCriteria reload saved criteria.
	 */
	private fun clearPollingToken(state: AppState, dispatcher: (Action) -> Unit) {
		state
			.authedAppState
			.travelAppState
			.bookingAppState
			.statusPollingToken
			?.let {
				dispatcher(TravelSearchAction.ResetSearchAction)
				searchStartedAt = null
			}
	}

	/**
	 * Loads recent locations from preferences only when the in-memory list is empty, so an already
	 * populated list is not overwritten.
	 */
	internal fun loadRecentLocationsIfEmpty(state: AppState, dispatcher: (Action) -> Unit) {
		if (state.authAwareTravelAppState.locationSearchAppState.recentLocations.isEmpty()) {
			loadRecentLocations()
				.observeOn(mainScheduler)
				.subscribe(
					{ locations -> dispatcher(LocationSearchAction.RecentLocationsAction(locations)) },
					{ _ -> }
				)
		}
	}

	/**
	 * Validates a promo code against the selected rate. It needs a non-blank session id, a
	 * property, a rate id and a financial term, and returns silently otherwise.
	 */
	internal fun applyPromoCode(
		promoCode: String,
		state: AppState,
		dispatcher: (Action) -> Unit
	) {
		val searchSessionId = TravelSearchHelper.getSearchSessionId(state)
		val propertyId = state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId
		val rateId = state.authedAppState.travelAppState.bookingAppState.rate?.rateId
		val financialTerm = state.authedAppState.travelAppState.bookingAppState.rate?.financialTerm
		if (searchSessionId.isBlank() || propertyId == null || rateId == null || financialTerm == null) {
			return
		}

		networkAPI.validatePromoCode(searchSessionId, propertyId, rateId, financialTerm, promoCode)
			.observeOn(mainScheduler)
			.subscribe(
				{ promoCodeWithRateUiModel ->
					dispatcher(TravelBookingAction.PromoCodeChecked(promoCodeWithRateUiModel))
					// The analytics amount falls back to 0 when the response has no cash-back
					// bonus amount.
					dispatcher(
						TravelAction.PromoCodeApplied(
							searchSessionId,
							promoCode,
							promoCodeWithRateUiModel.status,
							promoCodeWithRateUiModel.propertyRate?.cashBackBonus?.cashBack?.analyticAmount
								?: 0
						)
					)
				},
				{
					// Any error, whatever its type, is reported as a rejected code.
					dispatcher(TravelBookingAction.PromoCodeRejected)
				}
			)
	}

	/**
	 * Rechecks the selected rate before checkout. The session id must be non-blank and the
	 * property, rate id, financial term and rate type present; the gateway is optional and only
	 * used for analytics.
	 */
	internal fun checkRateAvailability(state: AppState, dispatcher: (Action) -> Unit) {
		val searchSessionId = TravelSearchHelper.getSearchSessionId(state)
		val propertyId = state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId
		val rateId = state.authedAppState.travelAppState.bookingAppState.rate?.rateId
		val financialTerm = state.authedAppState.travelAppState.bookingAppState.rate?.financialTerm
		val gateway = state.authedAppState.travelAppState.bookingAppState.rate?.gateway
		val rateType = state.authedAppState.travelAppState.bookingAppState.rateType
		if (searchSessionId.isBlank() || propertyId == null || rateId == null || financialTerm == null || rateType == null) {
			return
		}
		networkAPI.getRateAvailability(searchSessionId, propertyId, rateId, financialTerm, rateType)
			.observeOn(mainScheduler)
			.subscribe(
				{ bookingStatusUiModel ->
					if (bookingStatusUiModel.status == TravelPropertyBookingStatus.AVAILABILITY_CHANGED) {
						// A rate change alert wins; the availability alert is dispatched only when
						// there is no rate change alert.
						bookingStatusUiModel.rateChangeAlert?.let {
							dispatcher(TravelAction.RateChangeAlertSet(it))
						} ?: bookingStatusUiModel.alert?.let { alert ->
							dispatcher(
								TravelAction.PropertyAvailabilityChanged(
									TravelAnalyticsTracker.AvailabilityChangeSource.CHECKOUT,
									alert.propertyId,
									alert.availabilityStatus,
									gateway
								)
							)
						}
					}
					// A fallback comparable rate in the response dispatches BookingCancelled
					// before the availability result is stored.
					if (bookingStatusUiModel.rate?.fallbackComparableRate != null) {
						dispatcher(TravelAction.BookingCancelled)
					}
					dispatcher(TravelBookingAction.AvailabilityLoaded(bookingStatusUiModel))
				},
				{ e ->
					dispatcher(TravelBookingAction.AvailabilityFailed(e))
				}
			)
	}

	/**
	 * Skips the request while a fetch is already in progress; the repository reports through the
	 * two callbacks.
	 */
	internal fun fetchAmenities(state: AppState, dispatcher: (Action) -> Unit) {
		if (state.authAwareTravelAppState.searchAppState.availableAmenities.fetching) {
			return
		}
		doshThreadRepository.getAmenityFilters(
			getAuthState(state),
			{ amenities -> dispatcher(TravelSearchAction2.LoadAmenitiesSuccess(amenities)) },
			{ error -> dispatcher(TravelSearchAction2.LoadAmenitiesError(error)) }
		)
	}

	/**
	 * Removes search criteria, affiliate data, the card link experiment and recently viewed
	 * hotels; recent locations and billing infos are kept.
	 */
	internal fun clearTravelPrefs() {
		globalPreferences.remove(TRAVEL_SEARCH_CRITERIA_PREF)
		globalPreferences.remove(TRAVEL_AFFILIATE_URI)
		globalPreferences.remove(TRAVEL_AFFILIATE_URI_TIMESTAMP)
		globalPreferences.remove(CARD_LINK_EXPERIMENT)
		globalPreferences.remove(TRAVEL_RECENTLY_VIEWED_HOTELS_PREF)
	}

	/**
	 * Turns the calendar's origin into a rates request with the matching tracking source; any
	 * other origin requests nothing.
	 */
	internal fun dispatchCalendarSource(state: AppState, dispatcher: (Action) -> Unit) {
		with(state.authAwareTravelAppState.searchAppState) {
			when (calendarAccessedFrom) {
				TravelCalendarAccessedFrom.SOLD_OUT -> {
					dispatcher(TravelPropertyAction.RequestRatesWithSource(TrackingSource.SOLD_OUT))
				}
				TravelCalendarAccessedFrom.CHANGE_DATES -> {
					dispatcher(TravelPropertyAction.RequestRatesWithSource(TrackingSource.CHANGE_DATES))
				}
				else -> { }
			}
		}
	}

	/**
	 * Result of one featured-rate round. hasMoreRates carries whether any rate was still pending.
	 */
	data class FeaturedHotelRatesResult(
		val properties: List<TravelProperty>,
		val hasMoreRates: Boolean,
		val resultsWithPricing: Int,
		val resultsSoldOut: Int
	)

	/**
	 * Each action is checked for the amenity fetch, passed to next, and then handled against the
	 * freshly reduced state.
	 */
	override fun invoke(
		dispatch: (Action) -> Unit,
		state: () -> AppState
	): ((Action) -> Unit) -> (Action) -> Unit = { next ->
		{ action ->
			// The amenity fetch starts before next(action): its reducer sets the fetching flag that
			// fetchAmenities checks, so it reads the state as it was before this action.
			if (action is TravelSearchAction2.LoadingAmenitiesAction) {
				fetchAmenities(state.invoke(), dispatch)
			}
			// Handlers below read state after the reducers ran, so they see this action's effect.
			next(action)
			val appState = state.invoke()
			when (action) {
				is FeaturedAction.FeaturedLoading -> fetchFeaturedData(appState, dispatch)
				is TravelMyBookingsAction.LoadBookings -> fetchBookingList(dispatch)
				is TravelMyBookingsAction.LoadBookingDetails -> fetchBooking(appState, dispatch, action.bookingId)
				is TravelPropertyAction.LoadPropertyDetails -> fetchPropertyDetails(appState, dispatch, action.property)
				is LocationSearchAction.SearchTextAction -> queueLocationSearch(action.text, appState, dispatch)
				is TravelMyBookingsAction.LoadOffers -> fetchLocationProperties(appState, dispatch, action.location)
				is TravelPropertyAction.RequestPropertyRates -> fetchPropertyRates(appState, dispatch, action.propertyId)
				is TravelSearchAction.SetDatesFromCalendarAction -> {
					dispatchCalendarSource(appState, dispatch)
				}
				is TravelPropertyAction.RequestRatesWithSource -> {
					fetchRatesForSearch(action.source, appState, dispatch)
				}
				is TravelSearchAction2.DefaultSearchAction,
				is TravelSearchAction2.LocationDatesSearchAction -> {
					searchWithSearchState(appState, dispatch)
				}
				is TravelSearchAction2.SearchLocationDatesAction -> {
					markSearchStarted()
				}
				is TravelSearchAction2.DelayAction -> {
					scheduleFeaturedRates(appState, dispatch, action.delay)
				}
				is TravelSearchAction2.FeaturedLocationSearchAction -> {
					searchFromFeatured(appState, dispatch, action.location)
				}
				is TravelSearchAction2.DefaultFeaturedSearchAction -> {
					searchFromRecentlyViewed(appState, dispatch)
				}
				is TravelBookingAction.StartAvailabilityCheck -> {
					checkRateAvailability(appState, dispatch)
				}
				is TravelBookingAction.FetchEmails -> {
					fetchUserEmails(appState, dispatch, action.refresh)
				}
				is LocationSearchAction.ClearLocationSearchAction -> {
					loadRecentLocationsIfEmpty(appState, dispatch)
				}
				is LocationSearchAction.SelectLocationAction -> {
					saveRecentLocationAndNotify(appState, dispatch, action.searchLocation)
				}
				is TravelBookingAction.CheckPromoCode -> {
					applyPromoCode(action.promoCode, appState, dispatch)
				}
				is TravelBookingAction.SetCardCvvNonce -> {
					submitBooking(appState, dispatch)
				}
				is ShareAction.ShareStartAction -> {
					// Expects the action to carry a context, subject, property and message; the
					// subject is used as the booking id and the message as the cash-back text.
					shareBookingImage(appState, action.getContext()!!, action.getSubject()!!, action.getProperty()!!, action.getMessage()!!, dispatch)
				}
				is ShareAction.ShareReferralAction -> {
					shareTravelLink(appState, action.getContext(), dispatch)
				}
				is TravelSearchAction2.IdleSearchAction -> {
					saveSearchCriteria(appState)
				}
				is TravelSearchAction2.ResetSearchAction -> {
					refreshSearchCriteria(dispatch)
				}
				is TravelBookingAction.StartStatusPolling,
				is TravelBookingAction.NoOp -> {
					// StartStatusPolling starts polling, and the NoOp dispatched for each pending
					// answer schedules the next poll.
					pollBookingStatus(appState, dispatch)
				}
				is BrandMessageAction.BrandMessageLoading -> {
					fetchBrandMessage(appState, dispatch)
				}
				is TravelSearchAction2.ResetGuestCountsAction -> {
					// Changing guest counts cancels the running search and featured-rate rounds.
					cancelSubscriptions()
				}
				is AuthAction.ClearSession -> {
					clearTravelPrefs()
				}
				is TravelSearchAction.DeepLinkAction2 -> {
					affiliateManager.handleDeepLink(action.deepLink)
				}
				is TravelSearchAction2.PriceDisplayTypeAction -> {
					sharedPrefsManager.setPriceDisplayType(action.priceDisplayType)
				}
				is SessionAction.UserConfigurationUpdated,
				is AuthAction.ResetState -> {
					// Reloads the stored price display type into state after a configuration
					// update or a state reset.
					dispatch(TravelSearchAction2.SetPriceDisplayTypeAction(sharedPrefsManager.getPriceDisplayType()))
				}
				is AccountsAndCardsAction.Success -> {
					// Passes the linked cards from the accounts response to the booking state.
					dispatch(TravelBookingAction.CardsLoaded(action.data.linkedCards.cards))
				}
				is AccountsAndCardsAction.Load -> {
					// Clears the booking's selected card when accounts start loading.
					dispatch(TravelBookingAction.ClearSelectedCard)
				}
				is LinkCardSuccess -> {
					// Selects the newly linked card in the booking state.
					dispatch(TravelBookingAction.SelectCopiedCard(action.response.card))
				}
				else -> Unit
			}
		}
	}

}
