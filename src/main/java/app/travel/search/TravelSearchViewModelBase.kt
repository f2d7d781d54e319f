/*
 * Shared base for travel view models that turns search and featured state into display strings for
 * dates, location, guests and rooms. Each text method takes both states and decides which one
 * applies: a recently viewed item first where it is checked, then the featured context when
 * isBrowsingFeaturedItem is set, else the plain search state. Missing values give an empty string.
 */
package app.travel.search

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import app.travel.dates.TravelSearchHelper
import com.solsaren.client.R
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import redux.Store
import app.deeplink2.DateFormatter
import java.text.DateFormat

abstract class TravelSearchViewModelBase(
    protected val store: Store<AppState>,
    app: Application
) :
    AndroidViewModel(app) {
    /**
     * Built on first use and reused for both ends of the date range.
     */
    private val dateFormat: DateFormat by lazy {
        DateFormatter.formatDate(DateFormatter.DatePattern.MONTH_WITH_DAY)
    }

    /**
     * Application used to resolve string resources.
     */
    protected val app2: Application
        get() = getApplication()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun getDatesText(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState,
        useAlternativeDaysIfExists: Boolean = false
    ): String {
        val dateRange = TravelSearchHelper.getDateRange(searchAppState, featuredAppState, useAlternativeDaysIfExists)

        // Needs at least two dates and shows only the first and last, so a range of four dates
        // shows dates one and four; fewer than two gives an empty string.
        return if (dateRange.size >= 2) {
            app2.getString(
                R.string.selectedDates,
                dateFormat.format(dateRange.first()),
                dateFormat.format(dateRange.last())
            )
        } else {
            ""
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun getLocationText(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {
        // A recently viewed item takes precedence, even when it has no location name
        val locationText = if (searchAppState.recentlyViewedItem != null) {
            searchAppState.recentlyViewedItem?.searchCriteria?.searchLocation?.name
        } else if (featuredAppState.isBrowsingFeaturedItem) {
            featuredAppState.locationName
        } else {
            searchAppState.searchLocation?.name
        }
        return locationText ?: ""
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun getGuestsText(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {

        // A recently viewed item with criteria wins, e.g. 2 adults plus 1 child gives "3"; an item
        // without criteria yields null and falls through to the featured or search state.
        val guests = searchAppState.recentlyViewedItem?.let { viewedItem ->
            viewedItem.searchCriteria?.let { criteria ->
                criteria.adultsCount + criteria.childCount
            }
        } ?: run {
            if (featuredAppState.isBrowsingFeaturedItem) {
                // A featured item without searchContext yields null, which becomes an empty string
                // below.
                featuredAppState.searchContext?.let {
                    it.adults + it.children
                }
            } else {
                searchAppState.adultsCount + searchAppState.childCount
            }
        }

        return guests?.toString() ?: ""
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun getRoomsText(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {
        // Featured browsing uses the searchContext room count or an empty string; otherwise
        // roomCount is always shown, even when it is 0.
        return if (featuredAppState.isBrowsingFeaturedItem) {
            featuredAppState.searchContext?.rooms?.toString() ?: ""
        } else searchAppState.roomCount.toString()
    }

    /**
     * Reads the feature flag from the current store state on each call.
     */
    fun isTravelPropertyDetailsV2Enabled() =
        store.state.featuresAppState.travelPropertyDetailsV2.enabled

}
