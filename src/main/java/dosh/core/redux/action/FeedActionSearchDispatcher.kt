/*
 * Turns an offers-search deep link into a FeedAction.Search passed to onDispatch when a location
 * is available; otherwise it hands back the search term.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.SearchLocation
import dosh.core.model.SearchLocationPOIType

internal class FeedActionSearchDispatcher(private val feedNavigationDeepLink: DeepLinkAction.FeedNavigation) {
    /**
     * The location comes from the deep link's lat/lon when both parse as doubles, and from
     * usersLastKnownLocation otherwise. Returns null after dispatching, or the term (empty when
     * absent) when neither location exists. For example, lat "40.7" and lon "abc" with no known
     * location returns the term without dispatching.
     */
    fun dispatchFeedAction(action: DeepLinkAction.OffersSearch, onDispatch: (FeedAction.Search) -> Unit, usersLastKnownLocation: Location?): String? {
        val foregroundLat = action.data.lat?.toDoubleOrNull()
        val foregroundLon = action.data.lon?.toDoubleOrNull()
        val backgroundTerm = action.data.term ?: ""
        val locationName = action.data.locationName

        val setBackgroundLocation = if (foregroundLat != null && foregroundLon != null) {
            Location(foregroundLat, foregroundLon)
        } else {
            null
        }

        return if (setBackgroundLocation != null || usersLastKnownLocation != null) {
            val action = when {
                setBackgroundLocation != null -> {
                    // Only deep-link coordinates get a SearchLocation, and only when the link
                    // names the place.
                    FeedAction.Search(
                        backgroundTerm,
                        setBackgroundLocation,
                        locationName?.let { SearchLocation(locationName, SearchLocationPOIType.PLACE, setBackgroundLocation, null, null) },
                        feedNavigationDeepLink,
                    )
                }

                else -> {
                    FeedAction.Search(
                        backgroundTerm,
                        usersLastKnownLocation,
                        null,
                        feedNavigationDeepLink,
                    )
                }
            }
            onDispatch(action)
            null
        } else {
            backgroundTerm
        }
    }
}
