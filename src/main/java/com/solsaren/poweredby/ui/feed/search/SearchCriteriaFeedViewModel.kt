/*
 * A view model for a feed search screen with a text field and a location field, fed by a
 * redux-style store that it subscribes to in init and leaves in onCleared. On each store update it
 * recomputes the location hint text and the location suggestion list and publishes both through
 * LiveData, which the field setters also refresh. Setting feedActionDeepLink pre-fills both
 * criteria from the matching feed entry. While a deep link is set, each location edit dispatches a
 * location search. submit turns the current criteria into a FeedAction.Search, dispatches it only
 * when it differs from the stored entry, and dispatches ClearSearch when both fields have been
 * emptied.
 */
package com.solsaren.poweredby.ui.feed.search

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import analytics.OffersAnalyticsTracker

import app.resources.AppResources

import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemWrapper

import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.SearchLocation
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.appstate.BaseAppState

import redux.StoreSubscriber
import redux.Store

class SearchCriteriaFeedViewModel(
    application: Application,
    private val store: Store<BaseAppState>,
    private val offersTranslator: OffersTranslator,
    private val locationUtils: LocationUtils,
    private val feedTranslator: FeedTranslator,
    private val offersAnalyticsService: OffersAnalyticsTracker
) :
    AndroidViewModel(application),
    StoreSubscriber<BaseAppState> {

    /**
     * Selects the feed entry in the store that searches apply to; while it is null, no search,
     * location search or clear action is dispatched.
     */
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null
        set(value) {
            // The field must be set before the criteria below, so the locationCriteria setter sees
            // a non-null deep link and passes the pre-filled value to store.dispatch.
            field = value
            value?.let {
                // If no feed entry matches, both criteria keep their current values.
                feedTranslator.getFeedEntryByAction(store.state, it)?.let { feedEntry ->
                    textCriteria = feedEntry.getSearchTermToDisplay() ?: ""
                    // Both setters run, so the button and clear-icon visibility follow the
                    // pre-filled values.
                    locationCriteria = feedEntry.getSearchLocationToDisplay() ?: ""
                }
            }
        }

    /**
     * Each call reads the current store state, so repeated calls can see different addresses after
     * an update.
     */
    private fun getUserLastKnownAddress() = offersTranslator.getUsersLastKnowAddress(store.state)

    private fun getUsersLastKnownLocation() = offersTranslator.getUsersLastKnowLocation(store.state)

    /**
     * Seeded once in init from canRequestLocationPermissions and not changed anywhere else here.
     */
    val submitSearchFromTextCriteriaFieldLiveData = MutableLiveData<Boolean>(false)

    val searchButtonVisibilityLiveData = MutableLiveData<Boolean>(false)
    val clearTextCriteriaFieldVisibilityLiveData = MutableLiveData<Boolean>(false)
    val clearLocationCriteriaFieldVisibilityLiveData = MutableLiveData<Boolean>(false)
    val locationFieldHintText = MutableLiveData<String>("")
    /**
     * The setter refreshes the hint and the suggestions at once, without waiting for the next
     * store update.
     */
    var locationFieldFocused: Boolean = false
        set(value) {
            field = value
            updateLocationFieldHintText()
            updateLocations()
        }
    val locationItemWrappersLiveData = MutableLiveData<List<LocationItemWrapper>>(emptyList())

    /**
     * Set from outside; submit prefers it over the first location found by the store's location
     * search.
     */
    var selectedLocationResult: LocationItemWrapper.Result? = null
    var textCriteria: String = ""
        set(value) {
            field = value
            clearTextCriteriaFieldVisibilityLiveData.update(value.isNotEmpty())
            onCriteriaChanged()
        }
    var locationCriteria: String = ""
        set(value) {
            field = value
            clearLocationCriteriaFieldVisibilityLiveData.update(value.isNotEmpty())
            onCriteriaChanged()

            // Fires on every edit, including a cleared field, which sends an empty string.
            feedActionDeepLink?.let { store.dispatch(OffersLocationSearchAction.SearchLocationAction(it, value)) }
        }

    init {
        // Runs before subscribing, so its value is in place before the first newState callback.
        submitSearchFromTextCriteriaFieldLiveData.update(locationUtils.canRequestLocationPermissions())
        store.subscribe(this)
    }

    private fun onCriteriaChanged() {
        // For example, text "" with location "Austin" shows the button; both empty hides it.
        searchButtonVisibilityLiveData.update(textCriteria.isNotEmpty() || locationCriteria.isNotEmpty())
    }

    /**
     * Rebuilds a Search from the stored entry and compares it with != against the new one. Returns
     * true when no entry matches the deep link, so a first search always counts as a change, and
     * false when there is no deep link.
     */
    private fun searchCriteriaChanged(newAction: FeedAction.Search) =
        feedActionDeepLink?.let { action ->
            feedTranslator.getFeedEntryByAction(store.state, action)
                ?.let { feedEntry ->
                    newAction != FeedAction.Search(
                        feedEntry.searchAppState.searchTerm ?: "",
                        feedEntry.searchAppState.searchLocation,
                        feedEntry.searchAppState.locationNormalized,
                        action
                    )
                } ?: true
        } ?: false

    /**
     * Returns true if there is a search criteria that we can search on.
     */
    private fun searchCriteriaExists() =
        feedActionDeepLink?.let { action ->
            feedTranslator.getFeedEntryByAction(store.state, action)
                ?.let { feedEntry ->
                    feedEntry.searchAppState.searchTerm?.isNotEmpty() == true ||
                        feedEntry.searchAppState.searchLocation != null
                }
        } ?: true

    private fun updateLocationFieldHintText() {
        // Focusing the field forces the placeholder, which frees the hint while the user types.
        val currentLocationAllowed = !locationFieldFocused && locationUtils.canRequestLocationPermissions() &&
            locationUtils.locationPermissionGranted() && locationUtils.locationSettingsAreEnabled()
        // The address is looked up twice, once for the city and once for the state; the city/state
        // hint needs both to be non-null.
        val userLastKnownCity = getUserLastKnownAddress()?.city
        val userLastKnownRegion = getUserLastKnownAddress()?.state
        val hintText = if (currentLocationAllowed && userLastKnownCity != null && userLastKnownRegion != null)
            getApplication<Application>().getString(AppResources.locationHintCityState, userLastKnownCity, userLastKnownRegion)
        else
            getApplication<Application>().getString(AppResources.locationSearchPlaceholder)
        locationFieldHintText.update(hintText)
    }

    private fun updateLocations() {
        // These are the latest location search results in the store; they can be null or empty.
        val locations: List<SearchLocation>? = (offersTranslator.getOffersAppState(store.state))?.locationSearchAppState?.locations
        val locationItemWrappers: List<LocationItemWrapper> = if (locationFieldFocused) {
            val isLoading = (offersTranslator.getOffersAppState(store.state))?.locationSearchAppState?.loading
            // While a search is loading, only the loading row is shown, whatever the other
            // conditions.
            if (isLoading == true) {
                listOf(LocationItemWrapper.SearchingLocations)
            } else {
                // Results are shown only when there is typed text and at least one result; the
                // early return publishes them directly.
                if (locationCriteria.isNotEmpty() && !locations.isNullOrEmpty()) {
                    locations.map { LocationItemWrapper.Result.SearchResult(it) }
                        .let { locationItemWrappersLiveData.update(it) }
                    return
                }
                // Checks run in order: ask for permission first, then for location settings, and
                // only then offer the current location.
                if (locationUtils.canRequestLocationPermissions()) {
                    listOf(
                        when {
                            !locationUtils.locationPermissionGranted() -> LocationItemWrapper.AskLocationPermission
                            !locationUtils.locationSettingsAreEnabled() -> LocationItemWrapper.AskLocationSettings
                            else -> LocationItemWrapper.Result.CurrentLocation(
                                getUsersLastKnownLocation(),
                                getUserLastKnownAddress()
                            )
                        }
                    )
                } else {
                    listOf()
                }
            }
        } else {
            // An unfocused field always shows no suggestions.
            listOf()
        }
        locationItemWrappersLiveData.update(locationItemWrappers)
    }

    /**
     * Hint and suggestions depend on store state, so both are recomputed on every update.
     */
    override fun newState(state: BaseAppState) {
        updateLocationFieldHintText()
        updateLocations()
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with store.subscribe(this) in init.
        store.unsubscribe(this)
    }

    /**
     * Returns true when a search action could be built, or when the text criteria is empty
     * and no location is selected.
     */
    fun submit(): Boolean {

        // A local copy lets the is checks below smart-cast, which a mutable property would not
        // allow.
        val selectedLocationResult = selectedLocationResult
        val foundLocation = (offersTranslator.getOffersAppState(store.state))?.locationSearchAppState?.locations?.firstOrNull()
        // Priority: current location (needs a location and text), then a chosen search result,
        // then the first found location, then text alone. For example, a CurrentLocation with a
        // location but empty text, and no found locations, gives null.
        var searchAction = feedActionDeepLink?.let { action ->
            if (selectedLocationResult is LocationItemWrapper.Result.CurrentLocation &&
                selectedLocationResult.location != null && textCriteria.isNotEmpty()
            ) {
                FeedAction.Search(textCriteria, selectedLocationResult.location, null, action)
            } else if (selectedLocationResult is LocationItemWrapper.Result.SearchResult) {
                FeedAction.Search(
                    textCriteria,
                    selectedLocationResult.location.location,
                    selectedLocationResult.location,
                    action
                )
            } else if (foundLocation != null) {
                FeedAction.Search(textCriteria, foundLocation.location, foundLocation, action)
            } else if (textCriteria.isNotEmpty()) {
                FeedAction.Search(textCriteria, null, null, action)
            } else {
                null
            }
        }

        // If they clicked search then track it and dispatch the action
        searchAction?.let {

            // An unchanged search still returns true, but nothing is tracked or dispatched.
            if (searchCriteriaChanged(it)) {

                if (textCriteria.isNotEmpty()) {
                    // Null locations are tracked as empty strings.
                    val location = it.location?.toString() ?: ""
                    val locationNormalized = it.locationNormalized?.toString() ?: ""
                    offersAnalyticsService.trackOffersSearched(textCriteria, location, locationNormalized)
                }

                // Location tracking depends on the field's text, not on whether a location was
                // selected.
                if (locationCriteria.isNotEmpty()) {
                    offersAnalyticsService.trackOfferLocationSearched()
                }

                store.dispatch(it)
            }
            return true
        } ?: run {
            // The search criteria was empty which must mean they cleared the fields.
            // Check to see if they had already done a search and if so, then dispatch
            // the clear search action.
            if (textCriteria.isEmpty() && this.selectedLocationResult == null) {
                // searchCriteriaExists also returns true when no feed entry matches the deep link,
                // so ClearSearch is dispatched in that case too.
                feedActionDeepLink?.let { action ->
                    if (searchCriteriaExists()) {
                        store.dispatch(FeedAction.ClearSearch(action))
                    }
                }
                return true
            }
        }

        // Reached when no action could be built while text is present, as happens without a deep
        // link, or when a location is selected but the text is empty.
        return false
    }
}
