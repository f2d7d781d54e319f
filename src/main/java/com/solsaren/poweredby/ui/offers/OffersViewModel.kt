/*
 * Backs the offers map screen by subscribing to a redux store and copying the offers state into
 * LiveData on each new state: title, mapped venue markers paired with any error, whether offers
 * exist, and loading. Searches are dispatched as MapVenues actions only while a feed deep link is
 * set, at a location picked by getSearchLocation. When requestMapOffers finds no venues and no
 * location yet, it sets a flag so that the next store update runs the search once. Marker clicks
 * become NavigateTo events that the screen clears with navigationHandled. onCleared reports the
 * map exit and unsubscribes from the store.
 */
package com.solsaren.poweredby.ui.offers

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import analytics.OffersAnalyticsTracker
import analytics.cae.ImpressionTracker
import app.resources.AppResources
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import dosh.core.Location
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.OffersMapMarkerData
import dosh.core.redux.action.OffersActions
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.offers.OffersAppState
import offers.mapping.NearbyOffersMapper
import rx.Scheduler
import rx.Single
import redux.Store
import redux.StoreSubscriber

class OffersViewModel constructor(
  val store: Store<out BaseAppState>,
  application: Application,
  val globalPreferences: IGlobalPreferences,
  private val caeImpressionTracker: ImpressionTracker,
  private val offersAnalyticsService: OffersAnalyticsTracker,
  private val offersViewModelUtil: OffersViewModelUtil?,
  private val offersTranslator: OffersTranslator,
  private val feedTranslator: FeedTranslator,
  private val computationScheduler: Scheduler
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

  companion object {
    /**
     * Distance in meters, 30 km, below which getSearchLocation prefers the device location.
     */
    private const val MIN_OFFSET_FOR_LOCATION_METERS = 30000
  }

  // When set, the search location and search term come from the feed entry of this deep link action
  var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null

  /**
   * Set by requestMapOffers when no location is known yet; newState clears it as soon as a
   * location exists, so the deferred search runs once.
   */
  private var waitingForLocationUpdateToTriggerSearch = false

  enum class AuthedState { UNAUTHED, AUTHED }

  /**
   * One-shot navigation event; it stays in navigationLiveData until navigationHandled sets it back
   * to null.
   */
  data class NavigateTo(val location: Location, val venue: OffersMapMarkerData, val authedState: AuthedState)

  val titleLiveData = MutableLiveData<String>()
  /**
   * The error comes from the same state as the venues, so a list and an error can arrive together.
   */
  val venuesLiveData = MutableLiveData<Pair<List<OffersMapMarkerData>, Throwable?>>()
  val hasOffers = MutableLiveData<Boolean>()

  val nearbyLocationLiveData = MutableLiveData<Location>()

  val mapLocationsLoading = MutableLiveData<Boolean>()
  val navigationLiveData = MutableLiveData<NavigateTo?>()

  init {
    /**
     * The subscription lasts until onCleared unsubscribes.
     */
    store.subscribe(this)
  }

  private fun updateLiveData(offersAppState: OffersAppState) {
    // title
    offersAppState.locationSearchAppState.mapTitle?.let {
      titleLiveData.update(it)
    } ?: run {
      titleLiveData.update(getApplication<Application>().getString(AppResources.offers_map_default_title))
    }

    // While venues is null, hasOffers and venuesLiveData keep their previous values; only loading
    // still updates.
    offersAppState.locationSearchAppState.venues?.let { venues ->
      hasOffers.value = venues.isNotEmpty()

      venuesLiveData.update(
        Pair(
          NearbyOffersMapper.toMapMarkerDataList(
            venues
          ), offersAppState.locationSearchAppState.error
        )
      )
    }

    mapLocationsLoading.update(offersAppState.locationSearchAppState.loading)
  }

  fun centerMapByLocationAndOffers(location: Location) {
    // Like onSearchClicked, this does nothing without a feed deep link.
    onSearchClicked(location) // Trigger a search around the given location
  }

  /**
   * Always null without a deep link. Otherwise the device location wins when it is under 30 km
   * from the entry's search location (or the map's, when the entry has none). For example, 10 km
   * apart gives the device location and 40 km gives the search location. With no search location
   * the device location is used as is.
   */
  fun getSearchLocation(): Location? {
    feedActionDeepLink?.let {
      val entry = feedTranslator.getFeedEntryByAction(store.state, it)
      // The feed entry's search location comes first, then the map location from the offers state.
      val uri = entry?.searchAppState?.searchLocation
        ?: offersTranslator.getOffersAppState(store.state)?.locationSearchAppState?.mapLocation
      val deviceLocation = offersTranslator.getUsersLastKnowLocation(store.state)

      // Prefer the device location when it is close to the search location
      var newLocation = uri
      if (newLocation != null && deviceLocation != null) {
        val deviceLocationLatLng = LatLng(deviceLocation.lat, deviceLocation.lon)
        val uriLocationLatLng = LatLng(newLocation.lat, newLocation.lon)
        val distance = SphericalUtil.computeDistanceBetween(uriLocationLatLng, deviceLocationLatLng)
        if (distance < MIN_OFFSET_FOR_LOCATION_METERS) newLocation = deviceLocation // Use the most up to date location instead
      } else if (newLocation == null) {
        newLocation = deviceLocation
      }

      return newLocation
    }

    return null
  }

  fun getUserMarkerAlpha(): Float =
    if (getSearchLocation() == offersTranslator.getUsersLastKnowLocation(store.state)) {
      1F
    } else 0F

  // returns list of intersections of clusterItems and currently visible bounds of the map
  fun getVisibleMarkers(projectionBounds: LatLngBounds?, markerItems: List<OfferClusterItem>?): Single<List<OfferClusterItem>> {
    // Null bounds return an empty list right away, without scheduling any work.
    if (projectionBounds == null) {
      return Single.just(emptyList())
    }
    // The filtering runs on computationScheduler once subscribed; null markerItems give an empty
    // list.
    return Single.create<List<OfferClusterItem>> {
      val visibleMarkers = mutableListOf<OfferClusterItem>()
      markerItems?.forEach { item ->
        if (projectionBounds.contains(item.position)) {
          visibleMarkers.add(item)
        }
      }
      it.onSuccess(visibleMarkers)
    }.subscribeOn(computationScheduler)
  }

  fun navigationHandled() {
    // LiveData hands its last value to new observers, so clearing the event stops the same
    // navigation from repeating.
    navigationLiveData.value = null
  }

  override fun newState(state: BaseAppState) {
    // Reads the offers state from store.state rather than from the state argument.
    offersTranslator.getOffersAppState(store.state)?.let {
      updateLiveData(it)

      // The deferred search fires on the first update where a search location is available.
      if (waitingForLocationUpdateToTriggerSearch) {
        getSearchLocation()?.let { location ->
          waitingForLocationUpdateToTriggerSearch = false
          onSearchClicked(location)
        }
      }
    }
  }

  override fun onCleared() {
    super.onCleared()

    // The map exit is dispatched before the view model stops listening.
    onMapExited()
    store.unsubscribe(this)
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun onMapExited() {
    store.dispatch(OffersActions.MapExited)
  }

  fun onMapOpened() {
    // Viewed offers are cleared before each opening.
    offersAnalyticsService.clearViewedOffers()

    feedActionDeepLink?.let {
      // The error is reset only for the deep link's feed entry; with no deep link nothing is
      // dispatched.
      store.dispatch(OffersLocationSearchAction.ResetError(it))
    }

    offersViewModelUtil?.offersMapOpened()
  }

  fun onMarkerClicked(location: Location, venue: OffersMapMarkerData) {
    offersAnalyticsService.trackOfferClickedOnMap(location, venue)

    // Only a true status gives AUTHED; both false and a null status give UNAUTHED.
    offersTranslator.getNullableAuthenticationStatus(store.state)
      ?.let {
        navigationLiveData.update(if (it) NavigateTo(location, venue, AuthedState.AUTHED) else NavigateTo(location, venue, AuthedState.UNAUTHED))
      }
      ?: run {
        navigationLiveData.update(NavigateTo(location, venue, AuthedState.UNAUTHED))
      }
  }

  fun onOffersViewed(offers: List<OfferClusterItem>) {
    offers.forEach {
      offersAnalyticsService.trackOfferViewed(
        it.offer.name,
        it.offer.brandOfferNearbyDetails.cashBack?.analyticAmount ?: 0F,
        it.offer.brandOfferNearbyDetails.id,
        it.offer.brandOfferNearbyDetails.cashBack?.analyticType ?: ""
      )
    }
  }

  fun onSearchClicked(location: Location) {
    // Without a deep link no search is dispatched.
    feedActionDeepLink?.let {
      val entry = feedTranslator.getFeedEntryByAction(store.state, it)
      val searchEntry = entry?.searchAppState?.searchTerm
      // Categories come from the current location search state and may be null.
      val offersAppState = feedTranslator.getOffersLocationSearchAppState(store.state)

      val categories = offersAppState?.categories
      // An empty search term becomes null, so the action carries no search text.
      val searchText = if (searchEntry.isNullOrEmpty()) null else searchEntry
      store.dispatch(
        OffersActions.MapVenues(
          search = searchText,
          categories = categories,
          location = location,
        )
      )
    }
  }

  fun requestMapOffers() {
    offersTranslator.getOffersAppState(store.state)?.let {
      // Searches only while venues is null; an empty list counts as loaded and does not search
      // again.
      if (it.locationSearchAppState.venues == null) {
        getSearchLocation()?.let { location ->
          onSearchClicked(location)
        } ?: run { waitingForLocationUpdateToTriggerSearch = true }
      }
      // Pushes the current state right away, so the screen is filled without waiting for the next
      // store update.
      updateLiveData(it)
    }
  }
}
