/*
 * Derives the header strings that travel screens show: location name, check-in and check-out
 * dates, room count and occupant count. Each value comes from two Redux state objects.
 * Featured-item state is used while the user is browsing a featured item, and search state
 * otherwise. Subclasses call the protected helpers. A helper returns an empty string when its
 * chosen source has no data.
 */
package com.solsaren.client.ui.main.travel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.solsaren.client.R
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.ui.utils.DateFormatter
import com.solsaren.client.utils.travel.TravelUtils
import java.text.DateFormat

/**
 * The lint warning is suppressed because the only context held, through AndroidViewModel, is the
 * Application.
 */
@SuppressLint("StaticFieldLeak")
abstract class TravelBaseViewModel(application: Application) : AndroidViewModel(application) {

    protected fun getLocationName(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {
        // When browsing a featured item, the search location is ignored even if it is set.
        return if (featuredAppState.isBrowsingFeaturedItem) {
            featuredAppState.locationName ?: ""
        } else {
            searchAppState.searchLocation?.name ?: ""
        }
    }

    protected fun getDatesText(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState,
        useAlternativeDaysIfExists: Boolean = false
    ): String {
        // The date list comes from TravelUtils with the alternative-days flag passed through
        // unchanged.
        val checkInCheckOutDates = TravelUtils.getCheckInAndCheckOutDates(
            searchAppState,
            featuredAppState,
            useAlternativeDaysIfExists
        )
        // Only the first and last entries are formatted, so a three-date list shows its first and
        // third dates. Fewer than two dates yields an empty string.
        return if (checkInCheckOutDates.size >= 2) {
            app.getString(
                R.string.selectedDates,
                startDateFormatter.format(checkInCheckOutDates.first()),
                startDateFormatter.format(checkInCheckOutDates.last())
            )
        } else ""
    }

    protected fun getRoomsText(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {
        return if (featuredAppState.isBrowsingFeaturedItem) {
            // A missing searchContext gives "", while the search branch always gives a number,
            // which can be "0".
            featuredAppState.searchContext?.rooms?.toString() ?: ""
        } else {
            searchAppState.roomCount.toString()
        }
    }

    protected fun getOccupantsCountText(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {
        return if (featuredAppState.isBrowsingFeaturedItem) {
            featuredAppState.searchContext?.let {
                // For example, 2 adults and 1 child give "3".
                val occupantsCount = it.adults + (it.children)
                occupantsCount.toString()
            } ?: ""
        } else {
            val occupantsCount = searchAppState.adultsCount + (searchAppState.childCount)
            occupantsCount.toString()
        }
    }

    /**
     * Calls getApplication on each access instead of storing its own reference.
     */
    protected val app: Application
        get() = getApplication()

    /**
     * The formatter is created on first use and then shared by every getDatesText call on this
     * instance.
     */
    private val startDateFormatter: DateFormat by lazy {
        DateFormatter.getFormatter(DateFormatter.FormatType.MONTH_WITH_DAY)
    }
}
