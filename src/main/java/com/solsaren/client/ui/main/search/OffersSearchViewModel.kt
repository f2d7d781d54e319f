/*
 * Holds the offers search screen state, turning the user's edits and button presses into Redux
 * actions on the shared store and turning store changes back into LiveData for the view. The term
 * and location text live in private fields that drive the visibility of the search button and
 * clear icons. Searches dispatch OffersSearchAction.Search with the term and an optional location,
 * and navigationEvent switches between the form and the results screen. If a location lookup is
 * still loading when search is pressed, a flag defers the search until onStateChanged sees the
 * loading finish. The store subscription starts at construction and ends in onCleared, which then
 * dispatches a Reset.
 */
package com.solsaren.client.ui.main.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.offers.category.OfferCategoryActions
import com.solsaren.client.arch.redux.search.OffersSearchAction
import com.solsaren.client.extensions.update
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.SearchLocation
import javax.inject.Inject
import redux.api.Store

class OffersSearchViewModel @Inject constructor(application: Application, val store: Store<AppState>): AndroidViewModel(application),
    Store.Subscriber {

    val usersLastKnownLocation
        get() = store.state.locationAppState.usersLastKnownLocation

    val locationSearchContext
        get() = store.state.authedAppState.searchAppState.searchLocation

    val searchTermText = MutableLiveData<String>()

    val searchLocationText = MutableLiveData<String>()

    val searchButtonVisible = MutableLiveData<Boolean>()

    val offersUiModel = MutableLiveData<OffersUiModel>()

    val navigationEvent = MutableLiveData<NavigationEvent>()

    val resultsHeaderText = MutableLiveData<String>()

    val searchTermClearIconVisible = MutableLiveData<Boolean>()
    val searchLocationClearIconVisible = MutableLiveData<Boolean>()

    /**
     * Property initializers and init blocks run in declaration order, so the subscription is
     * already active before the init block publishes the first navigation event.
     */
    private val subscription = store.subscribe(this)

    /**
     * Set only when search is pressed during a location lookup. onStateChanged clears it after
     * acting once on the finished lookup.
     */
    private var reactToLocationsSearchResult = false

    /**
     * Raw text as typed. Emptiness checks use it untrimmed, except the clear-icon checks in the
     * text-change handlers, which trim first.
     */
    private var searchTerm = ""
    private var searchLocation = ""

    enum class ResultsScreen {
        LIST,
        MAP
    }

    /**
     * Remembered so that a new search reopens whichever results screen, list or map, the user
     * picked last.
     */
    private var lastResultScreenViewed = ResultsScreen.LIST

    init {
        navigationEvent.update(NavigationEvent.Form)
        updateSearchButtonVisibility()
    }

    fun searchTermTextChange(searchTerm: String) {
        this.searchTerm = searchTerm

        updateSearchButtonVisibility()

        searchTermClearIconVisible.update(searchTerm.trim().isNotEmpty())
    }

    fun searchTermFocusChange(hasFocus: Boolean) {
        if(!hasFocus) {
            searchTermClearIconVisible.value = false
        } else {
            searchTermClearIconVisible.value = searchTerm.isNotEmpty()
        }
    }

    fun searchTermClearIconPressed() {
        searchTerm = ""
        searchTermText.value = searchTerm
    }

    fun searchLocationTextChange(searchLocation: String) {
        this.searchLocation = searchLocation

        updateSearchButtonVisibility()

        searchLocationClearIconVisible.update(searchLocation.trim().isNotEmpty())

        // Only the location text goes to the store, so a location lookup can run as the user
        // types. The term stays local until a search is dispatched.
        store.dispatch(OffersSearchAction.SearchLocationTextChange(searchLocation))

    }

    fun searchLocationFocusChange(hasFocus: Boolean) {
        if(!hasFocus) {
            searchLocationClearIconVisible.value = false
        } else {
            searchLocationClearIconVisible.value = searchLocation.isNotEmpty()
        }
    }

    fun searchLocationClearIconPressed() {
        searchLocation = ""
        searchLocationText.value = searchLocation
    }

    fun resultsHeaderClearIconPressed() {
        searchTerm = ""
        searchLocation = ""

        searchTermText.value = searchTerm
        searchLocationText.value = searchLocation

        sendUserBackToForm()
    }

    fun resultsHeaderFieldPressed() {
        sendUserBackToForm()
    }

    /**
     * Going to results hides the search button, so its visibility is recomputed from the current
     * text on the way back to the form.
     */
    private fun sendUserBackToForm() {
        navigationEvent.value = NavigationEvent.Form
        updateSearchButtonVisibility()

        store.dispatch(OffersSearchAction.Cancel)
    }

    fun searchWithLocationResult(location: SearchLocation) {
        initSearchWithLocation(location)
        updateResultsTitleText(location)

        sendUserToResults()
    }

    /**
     * With an empty term this does nothing. Passing null makes the header show the term alone.
     */
    fun searchWithUserLocation(userLocation: SearchLocation) {
        // if searching at a location, we must also have a search term, otherwise do nothing
        if (searchTerm.isNotEmpty()) {
            initSearchWithLocation(userLocation)
            updateResultsTitleText(null)

            sendUserToResults()
        }
    }

    /**
     * Branches are tried in order: a selected location wins, then a pending location lookup defers
     * the search, then the last known location is used if present. Only the first two branches can
     * search with an empty term. With a term but no selection, no pending lookup and no known
     * location, the search runs without a location.
     */
    fun searchButtonPressed(userLastKnownLocationPermissionsEnabled: Location?, selectedLocation: SearchLocation?) {
        if (selectedLocation != null) {
            initSearchWithLocation(selectedLocation)
            updateResultsTitleText(selectedLocation)
            sendUserToResults()
        } else if (store.state.authedAppState.offersAppState.locationSearchAppState.loading) {
            reactToLocationsSearchResult = true

            // Make sure we are in loading state
            offersUiModel.value?.let { offersUiModel ->
                offersUiModel.copy(loading = true).let {
                    this.offersUiModel.update(it)
                }
            }

            sendUserToResults()
        } else if (userLastKnownLocationPermissionsEnabled != null && searchTerm.isNotEmpty()) {
            searchWithUserLocation(userLastKnownLocationPermissionsEnabled)
        } else if (userLastKnownLocationPermissionsEnabled == null && searchTerm.isNotEmpty()) {
            initSearchWithoutLocation()
            sendUserToResults()
        }
        // We need at least a search term to search
    }

    fun showOnMapPressed() {
        lastResultScreenViewed = ResultsScreen.MAP
        navigationEvent.update(NavigationEvent.Results(ResultsScreen.MAP))
    }

    fun showOnListPressed() {
        lastResultScreenViewed = ResultsScreen.LIST
        navigationEvent.update(NavigationEvent.Results(ResultsScreen.LIST))
    }

    fun loadMore() {
        store.dispatch(OffersSearchAction.SearchMore)
    }

    fun categoryClicked(category: OfferCategory) {
        store.dispatch(OfferCategoryActions.CategorySelected(category))
    }

    override fun onStateChanged() {
        val locationSearchAppState = store.state.authedAppState.offersAppState.locationSearchAppState
        // Runs once after a deferred search press. The first lookup result becomes the search
        // location; an empty result list searches without a location.
        if (reactToLocationsSearchResult && !locationSearchAppState.loading) {
            reactToLocationsSearchResult = false
            locationSearchAppState.locations.firstOrNull()?.let {
                initSearchWithLocation(it)
                updateResultsTitleText(it)
            } ?: run {
                initSearchWithoutLocation()
            }
        }

        val searchAppState = store.state.authedAppState.searchAppState

        // Rebuilt on every store change, whichever part of the state changed.
        OffersUiModel(
            searchAppState.isLoading,
            searchAppState.cardLinkOffers,
            searchAppState.offersCategories,
            searchAppState.error
        ).let {
            offersUiModel.update(it)
        }
    }

    /**
     * Unsubscribing before dispatching Reset keeps this view model from reacting to its own reset.
     */
    override fun onCleared() {
        super.onCleared()

        subscription.unsubscribe()

        store.dispatch(OffersSearchAction.Reset)
    }

    private fun sendUserToResults() {
        navigationEvent.value = NavigationEvent.Results(lastResultScreenViewed)
        searchButtonVisible.update(false)
    }

    /**
     * Example: term "pizza" and a location named "Oslo" give the results_header string formatted
     * with both. An empty term gives "Oslo". A null name leaves the header empty until the
     * fallback below replaces it with the term.
     */
    private fun updateResultsTitleText(locationResult: SearchLocation?) {
        var h = ""
        if (locationResult != null) {
            locationResult.name?.let {
                // A named location also replaces the typed location text, so the form shows the
                // resolved name when the user returns to it.
                searchLocation = it
                searchLocationText.update(it)

                h = if(searchTerm.isEmpty()) {
                    searchLocation
                } else {
                    getApplication<Application>().getString(R.string.results_header, searchTerm, searchLocation)
                }
            }
        } else {
            h = searchTerm
        }

        // If there were no locations in the result, use the search term alone
        if (h.isEmpty()) h = searchTerm

        resultsHeaderText.update(h)
    }

    private fun searchWithUserLocation(usersLocation: Location) {
        initSearchWithLocation(usersLocation)

        updateResultsTitleText(null)

        sendUserToResults()
    }

    /**
     * A new Location is built from the result's lat and lon, and the whole result is sent with it.
     * The Location overload below sends null in its place.
     */
    private fun initSearchWithLocation(location: SearchLocation) {
        OffersSearchAction.Search(
            searchTerm,
            Location(location.location.lat, location.location.lon),
            location
        ).let {
            store.dispatch(it)
        }
    }

    private fun initSearchWithLocation(location: Location) {
        OffersSearchAction.Search(
            searchTerm,
            location,
            null
        ).let {
            store.dispatch(it)
        }
    }

    /**
     * Clears the location text and shows the term alone as the header, since there is no location
     * to name.
     */
    private fun initSearchWithoutLocation() {
        searchLocation = ""
        searchLocationText.update(searchLocation)

        resultsHeaderText.update(searchTerm)

        OffersSearchAction.Search(searchTerm, null, null).let {
            store.dispatch(it)
        }
    }

    private fun updateSearchButtonVisibility() {
        // The button shows when either field has any text, even if that text is only spaces.
        searchButtonVisible.update(searchTerm.isNotEmpty() || searchLocation.isNotEmpty())
    }

    data class OffersUiModel(
        val loading: Boolean,
        val offers: List<CardLinkedOffer>?,
        val categories: List<OfferCategoryRow>?,
        val error: Throwable?
    )

    /**
     * Form shows the search form. Results carries which results screen to open and defaults to the
     * list.
     */
    sealed class NavigationEvent {
        object Form: NavigationEvent()
        data class Results(val screen: ResultsScreen = ResultsScreen.LIST): NavigationEvent()
    }
}
