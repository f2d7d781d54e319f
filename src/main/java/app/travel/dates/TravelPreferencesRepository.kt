/*
 * Keeps two travel settings in global preferences. The price display type is read synchronously
 * and falls back to a default. The recently viewed hotels form a capped list with the most recent
 * first. Writes and list reads run on the io scheduler and report on the main scheduler, and list
 * results reach the store through the dispatch callback as a set-items action. When a hotel is
 * added, its search criteria are built from app state: from featured browsing, from a reopened
 * recently viewed item, or from the search form.
 */
package app.travel.dates

import dosh.core.Constants
import dosh.core.TravelPriceDisplayType
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.model.travel.TravelRecentlyViewedItem
import dosh.core.model.travel.TravelSearchCriteria
import dosh.core.redux.appstate.AppState
import rx.Scheduler
import rx.Single
import redux.Action
import travel.TravelSearchAction
import java.util.Date

open class TravelPreferencesRepository(
    private val globalPreferences: IGlobalPreferences,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    private val KEY_PRICE_DISPLAY = "travel_price_display_pref"
    private val KEY_RECENTLY_VIEWED = "travel_recently_viewed_hotels_pref"

    open fun getPriceDisplayType(): TravelPriceDisplayType {
        // Any failure, including a stored name that matches no enum constant and makes valueOf
        // throw, falls back to the default.
        return try {
            val type = globalPreferences.get(KEY_PRICE_DISPLAY, null)
            if (type != null) {
                type.let { TravelPriceDisplayType.valueOf(it) }
            } else {
                Constants.Travel.DEFAULT_PRICE_DISPLAY
            }
        } catch (ex: Exception) {
            Constants.Travel.DEFAULT_PRICE_DISPLAY
        }
    }

    /**
     * Callers get no completion signal and save errors are swallowed, so a getPriceDisplayType
     * call made right after may still return the old value.
     */
    open fun setPriceDisplayType(priceDisplayType: TravelPriceDisplayType) {
        Single.create<Unit> { emitter ->
            globalPreferences.save(KEY_PRICE_DISPLAY, priceDisplayType.name)
            emitter.onSuccess(Unit)
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { result ->
                    // no-op
                },
                { error ->
                    // no-op
                }
            )
    }

    /**
     * Replaces the store's list with the stored one; a load error dispatches nothing.
     */
    open fun fetchRecentlyViewed(dispatch: (Action) -> Unit) {
        Single.create<List<TravelRecentlyViewedItem>> { emitter ->
            emitter.onSuccess(loadRecentlyViewed())
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { result ->
                    dispatch(TravelSearchAction.SetRecentlyViewedItemsAction(result))
                },
                { error ->
                    // no-op
                }
            )
    }

    open fun addRecentlyViewed(property: TravelProperty, state: AppState, dispatch: (Action) -> Unit) {
        Single.create<List<TravelRecentlyViewedItem>> { emitter ->
            val searchCriteria = buildSearchCriteria(state)

            // Without a search location nothing is saved, and the silent error path leaves the
            // store's list as it is.
            if (searchCriteria != null) {
                // Store minimum info about the property
                val newHotelRecord = TravelProperty(
                    propertyId = property.propertyId,
                    name = property.name,
                    location = property.location,
                    image = property.image
                )
                // Create record to store
                val item = TravelRecentlyViewedItem(newHotelRecord, searchCriteria)

                // Remove any existing records of this property
                val items = loadRecentlyViewed().filterNot { it.property.propertyId == property.propertyId }.toMutableList()

                // Add new item to the top of the list
                items.add(0, item)

                // Cap the number of items we store
                val formattedItems = if (items.size > Constants.Travel.MAX_RECENTLY_VIEWED_HOTELS_COUNT) {
                    // With a cap of 3: stored [A,B,C] and viewing B gives [B,A,C], while viewing D
                    // gives [D,A,B,C], which is trimmed to [D,A,B].
                    items.subList(0, Constants.Travel.MAX_RECENTLY_VIEWED_HOTELS_COUNT)
                } else {
                    items
                }
                // The saved list is the same one that gets dispatched, so the store and
                // preferences match after a successful add.
                globalPreferences.save(KEY_RECENTLY_VIEWED, formattedItems)
                emitter.onSuccess(formattedItems)
            } else {
                emitter.onError(IllegalArgumentException())
            }
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { result ->
                    dispatch(TravelSearchAction.SetRecentlyViewedItemsAction(result))
                },
                { error ->
                    // no-op
                }
            )
    }

    /**
     * Takes criteria from featured browsing, from a reopened recently viewed item, or from the
     * search form, in that order of checks. It returns null when the chosen source gives no
     * location.
     */
    private fun buildSearchCriteria(state: AppState): TravelSearchCriteria? {
        val travelSearchAppState = state.authAwareTravelAppState.searchAppState
        val travelFeaturedAppState = state.authAwareTravelAppState.featuredAppState

        var searchLocation: SearchLocation? = null
        val selectedDates: MutableList<Date> = mutableListOf()
        var adultsCount = 0
        var childsCount = 0

        if (travelFeaturedAppState.isBrowsingFeaturedItem) {
            // A city-type location is built only when both name and location exist; otherwise the
            // whole result becomes null.
            searchLocation = if (travelFeaturedAppState.locationName != null && travelFeaturedAppState.location != null) {
                SearchLocation(
                    name = travelFeaturedAppState.locationName!!,
                    poiType = SearchLocationPOIType.CITY,
                    location = travelFeaturedAppState.location!!,
                    null
                )
            } else {
                null
            }

            // Without a search context, dates stay empty and both guest counts stay zero, but the
            // criteria can still be built.
            travelFeaturedAppState.searchContext?.let { searchContext ->
                val range = TravelSearchHelper.getDatesInRange(searchContext.checkIn, searchContext.checkOut)
                selectedDates.addAll(range)
                adultsCount = searchContext.adults
                childsCount = searchContext.children
            }
        } else {
            // A reopened item reuses its own stored criteria rather than the form, so re-adding it
            // keeps its original search.
            if (travelSearchAppState.recentlyViewedItem == null) {
                searchLocation = travelSearchAppState.searchLocation
                selectedDates.addAll(travelSearchAppState.selectedDates)
                adultsCount = travelSearchAppState.adultsCount
                childsCount = travelSearchAppState.childCount
            } else {
                travelSearchAppState.recentlyViewedItem?.searchCriteria?.let { searchCriteria ->
                    searchLocation = searchCriteria.searchLocation
                    selectedDates.addAll(searchCriteria.dates)
                    adultsCount = searchCriteria.adultsCount
                    childsCount = searchCriteria.childCount
                }
            }
        }

        return if (searchLocation != null) {
            TravelSearchCriteria(searchLocation!!, selectedDates, adultsCount, childsCount)
        } else {
            null
        }
    }

    /**
     * The empty list is passed as the default for this key.
     */
    private fun loadRecentlyViewed(): List<TravelRecentlyViewedItem> {
        return globalPreferences.get<List<TravelRecentlyViewedItem>>(KEY_RECENTLY_VIEWED, RecentlyViewedListType(), emptyList())
    }
}
