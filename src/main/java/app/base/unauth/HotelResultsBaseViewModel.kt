/*
 * Turns the travel part of the app store into three LiveData screen models (header, list and
 * loading) and turns user actions into store dispatches. Each newState call rebuilds all three
 * from travelState, which a subclass supplies, and pushes them through update. showMap is
 * screen-local state kept outside the store. Toggling it changes showList in the list model, the
 * header toggle label and hasResults. Each builder copies the current LiveData value when one
 * exists, so it must run on the thread that owns these LiveData values.
 */
package app.base.unauth

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.travel.dates.TravelSearchHelper
import app.travel.search.TravelSearchViewModelBase
import com.solsaren.client.R
import dosh.core.TravelPriceDisplayType
import dosh.core.extensions.update
import dosh.core.model.Address
import dosh.core.model.TrackingSource
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState
import com.solsaren.client.model.travel.TravelFeaturedPropertyRateStatus
import com.solsaren.client.model.travel.TravelProperty
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelPropertySearchAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import redux.StoreSubscriber
import redux.Store
import travel.TravelAction
import travel.TravelPropertyAction
import travel.TravelSearchAction2
import travel.TravelSearchAction

abstract class HotelResultsBaseViewModel(store: Store<AppState>, application: Application) :
  TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {

  /**
   * newState reads from this instead of from its own argument, so the subclass decides which slice
   * of the store the screen shows.
   */
  abstract val travelState: TravelAppState
  val headerState = MutableLiveData<HotelResultsNavBarUIModel>()
  val listState = MutableLiveData<HotelListUiModel>()
  val loadingState = MutableLiveData<HotelLoadingUiModel>()

  // true while the list is shown, false while the map is shown
  private var showMap = true

  /**
   * Dispatches only the guest-count reset. Any reload follows from how the store handles that
   * action.
   */
  fun refresh() {
    store.dispatch(TravelSearchAction2.ResetGuestCountsAction)
  }

  /**
   * The three flags never hold together. An error wins, and empty needs a loaded, empty list. The
   * list shows only when neither applies and showMap is true. Example: error set and properties
   * empty gives showError true and showEmpty false.
   */
  @VisibleForTesting
  fun buildListState(
    state: TravelPropertySearchAppState,
    searchAppState: TravelSearchAppState,
    featuredAppState: TravelFeaturedAppState
  ): HotelListUiModel {
    val showError = state.error != null
    val properties = state.properties
    val showEmpty = !showError && properties?.isEmpty() == true
    val showList = !showError && !showEmpty && showMap

    val list = mutableListOf<ListItem>()

    // A null property list means results are still loading, so three rows with a null model and
    // indexes 0, 1 and 2 stand in.
    if (properties == null) {
      // placeholder items while the results are loading
      repeat(3) { index -> list.add(ListItem.HotelItem(null, index)) }
    } else {
      val displayAfterCashBack = searchAppState.priceDisplayType == TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK
      properties.forEachIndexed { index, property ->
        val address = buildSubtitle(property, property.address, searchAppState, featuredAppState)

        val rate = property.rate
        // COMPLETED becomes AVAILABLE, and any other status except PENDING becomes SOLD_OUT. A
        // missing rate or a PENDING one shows as LOADING.
        val state = when {
          rate?.status == TravelFeaturedPropertyRateStatus.COMPLETED -> RoomAvailability.AVAILABLE
          rate != null && rate.status != TravelFeaturedPropertyRateStatus.PENDING -> RoomAvailability.SOLD_OUT
          else -> RoomAvailability.LOADING
        }
        // The price field follows the price display type. A missing rate or price gives an empty
        // string, never null.
        val formattedNightlyPrice = if (displayAfterCashBack) {
          rate?.avgNightlyCostMinusCashBack?.display ?: ""
        } else {
          rate?.avgNightlyCost?.display ?: ""
        }
        // In after-cash-back mode the total with bonus is wrapped in the afterCashBack string.
        // Otherwise the rate's own cash-back text is used as is.
        val formattedCashBack = if (displayAfterCashBack) {
          val totalCashBackWithBonus = rate?.totalCashBackWithBonus
          if (rate != null && totalCashBackWithBonus != null) {
            app2.getString(R.string.afterCashBack, totalCashBackWithBonus.getDetailsDisplay())
          } else {
            ""
          }
        } else {
          rate?.totalCashBackText ?: ""
        }
        val bonusText = rate?.cashBackBonus?.title
        val listItem = HotelListItemUiModel(
          property.propertyId,
          property.name,
          address,
          property.rating?.toFloat(),
          property.image,
          state,
          formattedNightlyPrice,
          formattedCashBack,
          bonusText,
          displayAfterCashBack
        )
        // The index is the property's position in properties, which onHotelClicked uses to find
        // the property again.
        list.add(ListItem.HotelItem(listItem, index))
      }
    }
    // All four fields are replaced, so copying the current value gives the same result as building
    // a new object.
    return if (listState.value != null) {
      listState.value!!.copy(
        showError = showError,
        showEmpty = showEmpty,
        showList = showList,
        hotels = list
      )
    } else {
      HotelListUiModel(showError, showEmpty, showList, list)
    }
  }

  @VisibleForTesting
  fun buildLoadingState(
    state: TravelPropertySearchAppState
  ): HotelLoadingUiModel {
    val loadingState = state.loadingState
    val loadingProgress = state.loadingProgress
    // Mirrors the list builder: the store's phase and progress replace both fields.
    return if (this.loadingState.value != null) {
      this.loadingState.value!!.copy(loadingState = loadingState, progress = loadingProgress)
    } else {
      HotelLoadingUiModel(loadingState, loadingProgress)
    }
  }

  /**
   * A non-empty distance wins and is shown with the location name: the featured one while browsing
   * featured items, otherwise the search location. A missing name becomes an empty string. Without
   * a distance, both locality and administrative area must be non-empty, or the subtitle is empty.
   */
  private fun buildSubtitle(
    property: TravelProperty,
    address: Address?,
    searchAppState: TravelSearchAppState,
    featuredAppState: TravelFeaturedAppState
  ): String {
    return if (property.distance.isNullOrEmpty().not()) {
      val searchLocationName: String? = if (featuredAppState.isBrowsingFeaturedItem) {
        featuredAppState.locationName
      } else {
        searchAppState.searchLocation?.name
      }
      app2.getString(R.string.hotelDistanceFrom, property.distance, searchLocationName ?: "")
    } else if (address?.locality.isNullOrEmpty() || address?.administrativeArea.isNullOrEmpty()) {
      ""
    } else {
      app2.getString(R.string.hotelAddressShort, address?.locality, address?.administrativeArea)
    }
  }

  /**
   * The map control shows while results load or when the list is non-empty, and never after an
   * error. It is enabled only when loading has also reached DONE.
   */
  @VisibleForTesting
  fun buildHeaderState(
    searchAppState: TravelSearchAppState,
    propertySearchAppState: TravelPropertySearchAppState,
    featuredAppState: TravelFeaturedAppState
  ): HotelResultsNavBarUIModel {
    val location = getLocationText(searchAppState, featuredAppState)
    val dates = getDatesText(searchAppState, featuredAppState)
    val rooms = getRoomsText(searchAppState, featuredAppState)
    val guests = getGuestsText(searchAppState, featuredAppState)
    // still loading (no properties yet) or a non-empty result, and no error
    val showFilter = (propertySearchAppState.properties == null ||
      propertySearchAppState.properties!!.isNotEmpty()) &&
      propertySearchAppState.error == null
    val showToggle = showFilter && propertySearchAppState.loadingState == HotelResultsLoadingState.DONE
    val toggleText = toggleLabel()

    // All seven header fields are replaced, so the result matches a freshly built model.
    return if (headerState.value != null) {
      headerState.value!!.copy(
        locationName = location,
        datesText = dates,
        roomsText = rooms,
        occupantsCountText = guests,
        mapTextVisible = showFilter,
        mapTextEnabled = showToggle,
        mapText = toggleText
      )
    } else {
      HotelResultsNavBarUIModel(location, dates, rooms, guests, showFilter, showToggle, toggleText)
    }
  }

  /**
   * The AppState argument is ignored, and all three models come from travelState. The header is
   * set first, which toggleMapView depends on.
   */
  override fun newState(state: AppState) {
    headerState.update(
      buildHeaderState(
        travelState.searchAppState,
        travelState.propertySearchAppState,
        travelState.featuredAppState
      )
    )
    listState.update(
      buildListState(
        travelState.propertySearchAppState,
        travelState.searchAppState,
        travelState.featuredAppState
      )
    )
    loadingState.update(buildLoadingState(travelState.propertySearchAppState))
  }

  /**
   * Retrying clears the filters and leaves any new search to the store's handling.
   */
  fun onRetrySearch() {
    store.dispatch(TravelAction.FiltersCleared)
  }

  /**
   * An index outside the list, or a null list, dispatches nothing. Otherwise four actions go out
   * in order: clear the search, record the selection with the LIST source, load details, then
   * request rates.
   */
  fun onHotelClicked(index: Int) {
    travelState.propertySearchAppState.properties?.getOrNull(index)?.let {
      store.dispatch(TravelSearchAction.ClearPropertySearchAction)
      store.dispatch(TravelAction.PropertySelected(it.propertyId, it.name, TrackingSource.LIST, index))
      store.dispatch(TravelPropertyAction.LoadPropertyDetails(it))
      store.dispatch(TravelPropertyAction.RequestPropertyRates(it.propertyId))
    }
  }

  fun onFilterClicked() {
    store.dispatch(TravelSearchAction2.ClearPropertySessionAction)
  }

  /**
   * In featured mode a search is sent only when the location name, location and featured index are
   * all non-null, or nothing happens. Both branches pass false first and reuse the current sort,
   * rating, amenities and name.
   */
  fun applySearchFilters() {
    if (travelState.featuredAppState.isBrowsingFeaturedItem) {
      val featuredState = travelState.featuredAppState
      val searchState = travelState.searchAppState

      if (featuredState.locationName != null &&
        featuredState.location != null &&
        searchState.featuredIndex != null)
        store.dispatch(TravelSearchAction2.FeaturedLocationSearchAction(
          false,
          featuredState.locationName!!,
          featuredState.location!!,
          searchState.sortBy,
          searchState.rating,
          searchState.amenities,
          searchState.name,
          searchState.featuredIndex!!
        ))
    } else {
      val searchState = travelState.searchAppState
      store.dispatch(TravelSearchAction2.DefaultSearchAction(
        false, searchState.sortBy, searchState.rating, searchState.amenities, searchState.name
      ))
    }
  }

  /**
   * Results count only while showMap is true and there is no error. Then either active filters or
   * a non-empty list is enough. Example: filters set with zero properties and no error gives true.
   */
  fun hasResults(): Boolean {
    val searchState = travelState.searchAppState
    val propertyState = travelState.propertySearchAppState
    val hasSearchTerm = TravelSearchHelper.hasActiveFilters(searchState)
    val hasResults = showMap &&
      propertyState.error == null &&
      (hasSearchTerm || propertyState.properties?.isNotEmpty() == true)
    return hasResults
  }

  /**
   * SearchCleared is sent only when switching away from the list. headerState must already hold a
   * value from newState, or the !! throws. The returned value is the new showMap.
   */
  fun toggleMapView(): Boolean {
    if (showMap) store.dispatch(TravelAction.SearchCleared)
    showMap = !showMap
    headerState.update(headerState.value!!.copy(mapText = toggleLabel()))
    return showMap
  }

  /**
   * Names the view the button switches to: the map label while the list shows and the list label
   * while the map shows.
   */
  private fun toggleLabel(): String {
    return if (showMap) app2.getString(R.string.dosh_map) else app2.getString(R.string.list)
  }

  companion object {
  }
}
