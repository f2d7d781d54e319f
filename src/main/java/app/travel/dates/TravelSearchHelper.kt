/*
 * Derives travel-search values from the Redux AppState: guest counts, the check-in/check-out
 * range, night counts, a location label, a default sort order, a session id and the room-rate rows
 * for a property. Guest counts and dates follow a fixed precedence: a recently viewed item first,
 * then a featured item being browsed, then the user's own search fields. The private change checks
 * compare candidate filter values with searchAppState in the store, and hasSearchChanged ORs them
 * together. The object keeps no state; each result comes only from its arguments.
 */
package app.travel.dates

import android.location.Geocoder

import com.solsaren.calendarview.CalendarDay

import dosh.core.Constants
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.model.SearchLocationPOIType
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.model.travel.TravelPropertyAmenityFilter
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState

import java.util.ArrayList
import java.util.Date

import org.joda.time.Days
import org.joda.time.LocalDate

import redux.Store

import travel.availablerooms.RateWrapper

object TravelSearchHelper {
	/**
	 * A null stored list counts as empty. The check compares size and containment, so order is
	 * ignored: [A,B] against stored [B,A] is unchanged, and [A] against null is changed.
	 */
	private fun amenitiesChanged(
		store: Store<AppState>,
		amenities: List<TravelPropertyAmenityFilter>
	): Boolean = amenities.size != (store.state.authAwareTravelAppState.searchAppState.amenities ?: listOf()).size ||
		!amenities.containsAll(store.state.authAwareTravelAppState.searchAppState.amenities ?: listOf())

	/**
	 * A null stored name counts as empty, so "" against null is unchanged.
	 */
	private fun nameChanged(store: Store<AppState>, name: String): Boolean =
		name != (store.state.authAwareTravelAppState.searchAppState.name ?: "")

	private fun priceDisplayTypeChanged(
		store: Store<AppState>,
		priceDisplayType: TravelPriceDisplayType
	): Boolean =
		priceDisplayType != store.state.authAwareTravelAppState.searchAppState.priceDisplayType

	private fun ratingChanged(store: Store<AppState>, rating: Int): Boolean =
		rating != store.state.authAwareTravelAppState.searchAppState.rating

	private fun sortByChanged(store: Store<AppState>, sortBy: TravelSortByType): Boolean =
		sortBy != store.state.authAwareTravelAppState.searchAppState.sortBy

	/**
	 * Sort order and price display type are not counted. Name and amenities count only when
	 * non-empty, and rating counts only when it differs from DEFAULT_RATING_FILTER.
	 */
	fun hasActiveFilters(searchAppState: TravelSearchAppState): Boolean {
		val hasName = !searchAppState.name.isNullOrEmpty()
		val hasNonDefaultRating = searchAppState.rating != Constants.Travel.DEFAULT_RATING_FILTER
		val hasAmenities = !searchAppState.amenities.isNullOrEmpty()
		return hasName || hasNonDefaultRating || hasAmenities
	}

	/**
	 * Returns (adults, children) from the first source that applies, or null when that source has
	 * no criteria or context.
	 */
	fun getGuestCounts(
		searchAppState: TravelSearchAppState,
		featuredAppState: TravelFeaturedAppState
	): Pair<Int, Int>? {
		val adultsCount: Int
		val childCount: Int
		val travelRecentSearch = searchAppState.recentlyViewedItem
		if (travelRecentSearch != null) {
			// A recent item without criteria gives null; it does not fall through to the featured
			// or search counts.
			val searchCriteria = travelRecentSearch.searchCriteria ?: return null
			adultsCount = searchCriteria.adultsCount
			childCount = searchCriteria.childCount
		} else {
			if (featuredAppState.isBrowsingFeaturedItem) {
				val travelFeaturedSearchContext = featuredAppState.searchContext ?: return null
				adultsCount = travelFeaturedSearchContext.adults
				childCount = travelFeaturedSearchContext.children
			} else {
				adultsCount = searchAppState.adultsCount
				childCount = searchAppState.childCount
			}
		}
		return Pair(adultsCount, childCount)
	}

	/**
	 * Dates for which CalendarDay.from yields null are skipped, so the result can be shorter than
	 * the input.
	 */
	fun toCalendarDays(dates: List<Date>): List<CalendarDay> =
		ArrayList<CalendarDay>().apply {
			dates.forEach { date ->
				CalendarDay.from(date)?.let { add(it) }
			}
		}

	/**
	 * Returns [first, last] from the chosen source, or an empty list; any dates between the two
	 * ends are dropped.
	 */
	fun getDateRange(
		searchAppState: TravelSearchAppState,
		featuredAppState: TravelFeaturedAppState,
		useAlternativeDaysIfExists: Boolean
	): List<Date> {
		val dateRange = arrayListOf<Date>()
		if (useAlternativeDaysIfExists &&
			searchAppState.alternativeSelectedDates?.size ?: 0 >= 2) {
			dateRange.add(searchAppState.alternativeSelectedDates!!.first())
			dateRange.add(searchAppState.alternativeSelectedDates!!.last())
		} else {
			val travelRecentSearch = searchAppState.recentlyViewedItem
			when {
				travelRecentSearch?.searchCriteria?.dates?.size ?: 0 >= 2 -> {
					dateRange.add(travelRecentSearch!!.searchCriteria.dates.first())
					dateRange.add(travelRecentSearch.searchCriteria.dates.last())
				}
				// This branch is reached only when the recent item has fewer than two dates. A
				// missing context returns the empty list without trying selectedDates.
				featuredAppState.isBrowsingFeaturedItem -> {
					val travelFeaturedSearchContext =
						featuredAppState.searchContext ?: return dateRange
					dateRange.run {
						add(travelFeaturedSearchContext.checkIn.toDate())
						add(travelFeaturedSearchContext.checkOut.toDate())
					}
				}
				searchAppState.selectedDates?.size ?: 0 >= 2 -> {
					dateRange.run {
						add(searchAppState.selectedDates!!.first())
						add(searchAppState.selectedDates!!.last())
					}
				}
			}
		}
		return dateRange
	}

	/**
	 * Uses the property's own locality, adding ", area" when one is present. Otherwise it
	 * reverse-geocodes lat/lon for one result. It returns null when there is no location or no
	 * locality.
	 */
	fun getLocationName(property: TravelProperty, geocoder: Geocoder): String? {
		return if (!property.address?.locality.isNullOrBlank()) {
			if (property.address!!.administrativeArea.isNullOrBlank()) {
				property.address!!.locality
			} else {
				"${property.address!!.locality}, ${property.address!!.administrativeArea}"
			}
		} else {
			val location = property.location ?: return null
			// The synchronous getFromLocation blocks the calling thread, and an IOException from
			// it reaches the caller.
			val addresses = geocoder.getFromLocation(location.lat, location.lon, 1)
			val address = addresses?.firstOrNull()
			if (address != null && !address.locality.isNullOrBlank()) {
				if (address.adminArea == null || address.adminArea.isBlank()) {
					address.locality
				} else {
					"${address.locality}, ${address.adminArea}"
				}
			} else null
		}
	}

	/**
	 * Both ends are included: check-in Jan 1 and check-out Jan 3 give Jan 1, 2 and 3. The result
	 * is empty when check-in is the same day as check-out or later.
	 */
	fun getDatesInRange(checkInDate: LocalDate, checkOutDate: LocalDate): List<Date> {
		val dates = arrayListOf<Date>()
		var loopLocalDate = checkInDate
		if (checkInDate.isBefore(checkOutDate)) {
			while (Days.daysBetween(loopLocalDate, checkOutDate).days >= 0) {
				dates.add(loopLocalDate.toDate())
				loopLocalDate = loopLocalDate.plusDays(1)
			}
		}
		return dates
	}

	fun getSortByForSearchLocation(store: Store<AppState>): TravelSortByType {
		val poiType = store.state.authAwareTravelAppState.searchAppState.searchLocation?.poiType
		// Specific places sort by distance, while broad areas and a missing location use the
		// default. Because this `when` has no else branch, a new enum value will not compile until
		// it is placed here.
		return when (poiType) {
			SearchLocationPOIType.USER_LOCATION,
			SearchLocationPOIType.POSTAL_CODE,
			SearchLocationPOIType.PLACE,
			SearchLocationPOIType.LOCALITY,
			SearchLocationPOIType.NEIGHBORHOOD,
			SearchLocationPOIType.ADDRESS,
			SearchLocationPOIType.LANDMARK,
			SearchLocationPOIType.AIRPORT,
			SearchLocationPOIType.HOTEL,
			SearchLocationPOIType.UNKNOWN ->
				TravelSortByType.CLOSEST_TO_LOCATION
			SearchLocationPOIType.COUNTRY,
			SearchLocationPOIType.REGION,
			SearchLocationPOIType.DISTRICT,
			SearchLocationPOIType.CITY,
			null ->
				Constants.Travel.DEFAULT_SORT_BY
		}
	}

	/**
	 * Counts the whole days from the first to the last date: [Jan 1, Jan 4] gives 3. Fewer than
	 * two dates gives 0.
	 */
	fun getNightCount(dates: List<Date>): Int =
		if (dates.size >= 2) {
			Days.daysBetween(LocalDate(dates.first()), LocalDate(dates.last())).days
		} else {
			0
		}

	// While loading, two placeholder items; otherwise the first rate plus the first rate with different refundability
	fun buildRateItems(loadingRates: Boolean, rates: List<TravelPropertyRate>): List<RateWrapper> =
		when {
			loadingRates ->
				arrayListOf<RateWrapper.RoomRateItem>().apply {
					// Index 0 gets true for the second argument and index 1 gets false.
					repeat(2) {
						add(RateWrapper.RoomRateItem(null, it < 1, it))
					}
				}
			rates.isNotEmpty() -> {
				arrayListOf<RateWrapper.RoomRateItem>().apply {
					// The first rate gets true only if no other rate differs in refundability. For
					// example, [refundable, refundable] gives one row, while [refundable,
					// non-refundable] gives the first row with false plus the second at index 1
					// with true.
					add(RateWrapper.RoomRateItem(rates.first(), rates.any { it != rates.first() && it.refundable != rates.first().refundable }.not(), 0))
					rates.firstOrNull { it != rates.first() && it.refundable != rates.first().refundable }?.let {
						add(RateWrapper.RoomRateItem(it, true, 1))
					}
				}
			}
			else -> arrayListOf()
		}

	/**
	 * Non-blank ids are taken in order: propertySearchSessionId, then searchSessionId, then the
	 * featured context's id, else an empty string.
	 */
	fun getSearchSessionId(state: AppState): String =
		when {
			!state.authAwareTravelAppState.propertySearchAppState.propertySearchSessionId.isNullOrBlank() ->
				state.authAwareTravelAppState.propertySearchAppState.propertySearchSessionId!!
			!state.authAwareTravelAppState.propertySearchAppState.searchSessionId.isNullOrBlank() ->
				state.authAwareTravelAppState.propertySearchAppState.searchSessionId!!
			else -> state.authAwareTravelAppState.featuredAppState.searchContext?.searchSessionId ?: ""
		}

	/**
	 * True when any of the five values differs from the store. Evaluation stops at the first
	 * difference.
	 */
	fun hasSearchChanged(
		store: Store<AppState>,
		sortByType: TravelSortByType,
		rating: Int,
		amenities: List<TravelPropertyAmenityFilter>,
		name: String,
		priceDisplayType: TravelPriceDisplayType
	): Boolean =
		sortByChanged(store, sortByType) ||
			ratingChanged(store, rating) ||
			amenitiesChanged(store, amenities) ||
			nameChanged(store, name) ||
			priceDisplayTypeChanged(store, priceDisplayType)
}
