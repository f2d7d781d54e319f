/*
 * Abstract view model for a hotel property details screen that turns Redux store state into
 * LiveData UI models and turns user actions into store dispatches. On each store update, newState
 * rebuilds the nav bar, property and rates models from the subclass-supplied appState, then calls
 * updateComparePricing. Compare pricing shares competitorIndex and competitorsSubscription with
 * the rotation timer: -1 means not set up yet, loading rates resets it and cancels the timer, and
 * onCleared cancels the timer too. The refundable message helpers build a highlighted Spannable
 * that buildRatesState places in the rates model.
 */
package app.hoteldetails

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import rx.android.schedulers.AndroidSchedulers
import com.solsaren.client.R
import dosh.core.TravelPriceDisplayType
import dosh.core.extensions.update
import dosh.core.model.Image
import dosh.core.model.TrackingSource
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import dosh.core.model.travel.TravelBookingRateType
import dosh.core.model.travel.TravelCalendarAccessedFrom
import dosh.core.model.wallet.Balance
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import rx.Observable
import rx.Scheduler
import rx.Subscription
import redux.StoreSubscriber
import redux.Store
import travel.TravelAction
import travel.TravelBookingAction
import travel.TravelPropertyAction
import travel.TravelSearchAction
import travel.TravelSearchAction2
import app.travel.property.HotelDetailsItem
import app.travel.property.PropertyDescriptionItem
import app.travel.search.TravelSearchViewModelBase
import ui.extensions.displayWithoutMinus
import java.util.concurrent.TimeUnit

/**
 * competitorsImageScheduler only drives the competitor logo rotation timer; LiveData updates still
 * go through the main thread.
 */
abstract class PropertyDetailsViewModel(
  store: Store<AppState>,
  private val competitorsImageScheduler: Scheduler,
  application: Application
) : TravelSearchViewModelBase(store, application),
    StoreSubscriber<AppState> {

  /**
   * Every builder and action method reads this value, and newState builds all three models from
   * it.
   */
  abstract val appState: TravelAppState
  abstract val isComparePricingEnabled: Boolean

  val searchState = MutableLiveData<HotelDetailsV2NavBarUIModel>()
  val propertyState = MutableLiveData<HotelDetailsV2UIModel>()
  val ratesState = MutableLiveData<HotelDetailsV2RoomUIModel>()

  val competitorImage = MutableLiveData<Image>()
  val comparePricingText = MutableLiveData<String>()
  val comparePricingVisible = MutableLiveData<Boolean>()

  /**
   * -1 means compare pricing has not been set up for the current rates. It becomes 0 once at least
   * one competitor logo is found and goes back to -1 whenever rates start loading.
   */
  private var competitorIndex = -1
  /**
   * Kept so that a new rotation, a new rates load or onCleared can cancel the running timer.
   */
  private var competitorsSubscription: Subscription? = null

  companion object { }

  /**
   * Cycles competitorImage through the given logos, one step per tick, starting after the logo
   * already shown at index 0.
   */
  private fun startCompetitorRotation(competitors: List<Image>) {
    competitorsSubscription?.unsubscribe()
    // Any earlier timer is cancelled first, so only one rotation ever runs. Ticks come every 2000
    // ms on the injected scheduler and are delivered through AndroidSchedulers.mainThread() before touching LiveData.
    competitorsSubscription = Observable.interval(2000, TimeUnit.MILLISECONDS, competitorsImageScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // The pre-increment means the first tick shows the second logo. With 3 logos the index
          // runs 0 (set by the caller), 1, 2, 0, 1 and so on.
          if (++competitorIndex >= competitors.size) competitorIndex = 0
          competitorImage.update(competitors[competitorIndex])
        }, {
        })
  }

  /**
   * Called on every state change. While rates load it hides the section. After they load it builds
   * competitor data only while competitorIndex is -1, so the rotation is not restarted on later
   * state updates for the same rates.
   */
  @VisibleForTesting
  fun updateComparePricing(propertyDetailsAppState: TravelPropertyDetailsAppState, travelComparePricingEnabled: Boolean) {
    // Resetting to -1 lets the next loaded state rebuild the competitors from the new rates.
    if (propertyDetailsAppState.loadingRates) {
      competitorIndex = -1
      comparePricingVisible.update(false)

      competitorsSubscription?.unsubscribe()

    } else {
      // Starts from the current visibility, so once set up the section stays shown on later
      // updates until rates reload.
      var visible = comparePricingVisible.value ?: false

      // only readjust if the competitors haven't been set up yet
      if (competitorIndex == -1 && travelComparePricingEnabled && propertyDetailsAppState.rates.isNotEmpty()) {
        var minCompetitorPrice: Balance? = null
        val competitors: MutableList<Image> = mutableListOf()

        // Only the first rate's comparable rates are used. The lowest nightlyCost wins: costs of
        // 120, 95 and 110 give 95 for the pricing text.
        propertyDetailsAppState.rates[0].comparablePropertyRates?.forEach { competitor ->

          if (minCompetitorPrice == null || minCompetitorPrice!!.amount > competitor.nightlyCost.amount) {
            minCompetitorPrice = competitor.nightlyCost
          }

          // A competitor without a logo still counts toward the minimum price but is left out of
          // the rotation. If no logo is found, competitorIndex stays -1 and this block runs again
          // on the next state.
          competitor.providerLogo?.let { logo ->
            competitors.add(logo)
          }
        }

        // set comparing pricing text
        minCompetitorPrice?.let { competitorPrice ->
          comparePricingText.update(app2.getString(R.string.comparePricingValue, competitorPrice.display))
        }

        // set image(s)
        if (competitors.isNotEmpty()) {

          // set initial competitor data
          competitorIndex = 0
          competitorImage.update(competitors[competitorIndex])

          // start competitors rotation timer
          if (competitors.size > 1) {
            // A single logo stays fixed, with no timer.
            startCompetitorRotation(competitors)
          }

          // show view
          visible = true
        }
      }

      // Written on every loaded state, even when unchanged.
      comparePricingVisible.update(visible)
    }
  }

  /**
   * Books the currently selected rate, tagged as RECOMMENDED from the details screen. Nothing is
   * dispatched when no rate is selected.
   */
  open fun bookRecommendedRate() {
    appState.propertyDetailsAppState.selectedRate?.let { rate ->
      store.dispatch(
          TravelBookingAction.BeginBooking(
              rate, TravelBookingRateType.RECOMMENDED, CheckoutOrigin.DETAILS
          )
      )
    }
  }

  fun hasImages(): Boolean {
    // False when the property, its image list, or both are missing, as well as when the list is
    // empty.
    return appState.propertyDetailsAppState.property?.images?.isNotEmpty() == true
  }

  fun openSearch() {
    store.dispatch(TravelAction.SearchStopped)
  }

  /**
   * Chooses the results search by how the user arrived. Featured browsing repeats the featured
   * location search, but dispatches nothing if its name or location is null. A recently viewed
   * item gives the default featured search, and anything else gives a default search. Every search
   * that takes a sort uses the current sortBy.
   */
  fun openResults() {
    val sortBy = appState.searchAppState.sortBy
    if (appState.featuredAppState.isBrowsingFeaturedItem) {
      val featuredAppState = appState.featuredAppState
      val name = featuredAppState.locationName
      val location = featuredAppState.location

      if (name != null && location != null) {
        store.dispatch(
            TravelSearchAction2.FeaturedLocationSearchAction(
                resetSearchSessionId = true,
                locationName = name,
                location = location,
                sortBy = sortBy
            )
        )
      }
    } else if (appState.searchAppState.recentlyViewedItem != null) {
      store.dispatch(TravelSearchAction2.DefaultFeaturedSearchAction)
    } else {
      store.dispatch(
          TravelSearchAction2.DefaultSearchAction(
              resetSearchSessionId = true,
              sortBy = sortBy
          )
      )
    }
  }

  fun openReviews() {
    store.dispatch(TravelAction.ResultsRequested)
  }

  fun openReviewList() {
    store.dispatch(TravelAction.ResultsRefreshed)
  }

  fun openCalendar(calendarAccessedFrom: TravelCalendarAccessedFrom) {
    store.dispatch(TravelSearchAction.SetCalendarAccessedFromAction(calendarAccessedFrom))
  }

  fun onMapOpened() {
    store.dispatch(TravelAction.SearchRetried)
  }

  /**
   * Dispatches only when the requested state differs from what the rates model shows, so
   * re-setting the same value does nothing. When ratesState has no value yet, any toggle
   * dispatches.
   */
  fun onRefundableToggled(isChecked: Boolean) {
    if (ratesState.value?.makeRefundableCheckBoxChecked != isChecked) {
      store.dispatch(TravelPropertyAction.RateTypeSelected(isChecked))
    }
  }

  /**
   * Does nothing without a loaded property. Otherwise it loads details first, then asks for rates,
   * tagged RECENTLY_VIEWED when a recently viewed item exists or by property id otherwise.
   */
  fun trackPropertyView() {
    appState.propertyDetailsAppState.property?.let {
      store.dispatch(TravelPropertyAction.LoadPropertyDetails(it))

      if (appState.searchAppState.recentlyViewedItem != null) {
        store.dispatch(TravelPropertyAction.RequestRatesWithSource(TrackingSource.RECENTLY_VIEWED))
      } else {
        store.dispatch(TravelPropertyAction.RequestPropertyRates(it.propertyId))
      }
    }
  }

  /**
   * When the calendar was not opened from MAIN, rates are requested with the default source.
   * Otherwise the rate request matches trackPropertyView but skips loading details.
   */
  fun openDates() {
    if (appState.searchAppState.calendarAccessedFrom != TravelCalendarAccessedFrom.MAIN) {
      store.dispatch(TravelPropertyAction.RequestRatesWithSource())

    } else {
      if (appState.searchAppState.recentlyViewedItem != null) {
        store.dispatch(TravelPropertyAction.RequestRatesWithSource(TrackingSource.RECENTLY_VIEWED))
      } else {
        appState.propertyDetailsAppState.property?.let { property ->
          store.dispatch(TravelPropertyAction.RequestPropertyRates(property.propertyId))
        }
      }
    }
  }

  /**
   * The three models are built before compare pricing, which then reads the same property details
   * state.
   */
  override fun newState(state: AppState) {
    searchState.update(buildSearchState(appState.searchAppState, appState.featuredAppState))
    propertyState.update(buildPropertyState(appState.propertyDetailsAppState))
    ratesState.update(buildRatesState(appState.searchAppState, appState.propertyDetailsAppState))

    // update compare pricing
    updateComparePricing(appState.propertyDetailsAppState, isComparePricingEnabled)
  }

  fun activateExperiment() {
    store.dispatch(FeatureExperimentAction.ActivateExperiment(listOf("ca_travel_property_details_v2")))
  }

  @CallSuper
  override fun onCleared() {
    super.onCleared()
    competitorsSubscription?.unsubscribe()
  }

  @VisibleForTesting
  fun buildSearchState(
    searchAppState: TravelSearchAppState,
    featuredAppState: TravelFeaturedAppState
  ): HotelDetailsV2NavBarUIModel {
    val dates = getDatesText(searchAppState, featuredAppState, true)
    val room = getRoomsText(searchAppState, featuredAppState)
    val guests = getGuestsText(searchAppState, featuredAppState)
    // Editing is hidden only while default search results are being browsed.
    val showEdit = !searchAppState.isBrowsingDefaultSearchResults

    return HotelDetailsV2NavBarUIModel(dates, room, guests, showEdit)
  }

  @VisibleForTesting
  fun buildPropertyState(propertyDetailsAppState: TravelPropertyDetailsAppState): HotelDetailsV2UIModel {
    val hotelName = propertyDetailsAppState.property?.name ?: ""
    // If the locality or the administrative area is null or empty, the locality alone is used, or
    // "" if it is null. For example, "Austin" with "TX" gives the formatted short address, while
    // "Austin" with no area gives "Austin".
    val hotelAddress = propertyDetailsAppState.property?.address?.let { address ->
      (if (address.locality.isNullOrEmpty() || address.administrativeArea.isNullOrEmpty())
        address.locality
      else
        app2.getString(R.string.hotelAddressShort, address.locality, address.administrativeArea)) ?: ""
    } ?: ""
    val hotelRating = propertyDetailsAppState.property?.rating
    // Amenities without an icon resource are dropped before wrapping.
    val hotelAmenities = propertyDetailsAppState.property?.amenities?.filter { amenity ->
      amenity.iconRes != null
    }?.map {
      HotelDetailsItem.AmenityItem(it)
    } ?: emptyList()
    val reviewImageUrl = propertyDetailsAppState.property?.reviewInfo?.reviewImageUrl
    val reviewCount = propertyDetailsAppState.property?.reviewInfo?.let {
      val reviewParameter = it.reviewCount
      // The review count both picks the plural form and fills the number, e.g. 1 or 42 reviews.
      app2.resources.getQuantityString(R.plurals.numberOfReviews, reviewParameter, reviewParameter) ?: ""
    } ?: ""
    val address = propertyDetailsAppState.property?.address?.displayableAddress ?: ""
    val propertyDescriptions = propertyDetailsAppState.property?.descriptions?.map {
      PropertyDescriptionItem.Description(it)
    } ?: emptyList()

    val loadingPropertyDetails = propertyDetailsAppState.loadingDetails

    val detailsError = propertyDetailsAppState.detailsError

    return HotelDetailsV2UIModel(
        hotelNameText = hotelName,
        localityText = hotelAddress,
        starRating = hotelRating,
        amenities = hotelAmenities,
        reviewImageUrl = reviewImageUrl,
        reviewCountText = reviewCount,
        addressText = address,
        descriptions = propertyDescriptions,
        loadingDetails = loadingPropertyDetails,
        error = detailsError)
  }

  /**
   * Colours only the first occurrence of text in the builder. A null text, or one not found,
   * leaves the builder unchanged.
   */
  private fun highlightText(text: String?, spannable: SpannableStringBuilder) {
    text?.let {
      val color = ContextCompat.getColor(app2, com.solsaren.client.R.color.dosh_red)
      val start = spannable.indexOf(it)
      if (start != -1) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            start + it.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      }
    }
  }

  /**
   * Builds refundableYouWould, then the difference parts, then refundableUsingRefundableRate. Cash
   * back alone gives the cash back part, a price difference alone gives the pay part, and both are
   * joined with refundableAnd. Only unfavourable parts are highlighted: lost cash back and a
   * higher price. Both null gives null.
   */
  @VisibleForTesting
  fun buildRefundableMessage(
    cashBackAmountDifference: Balance?,
    avgNightlyCostDifference: Balance?
  ): Spannable? {
    if (cashBackAmountDifference == null && avgNightlyCostDifference == null) {
      return null
    }
    val refundableMessageSpannable =
      SpannableStringBuilder(app2.getString(R.string.refundableYouWould)).append(" ")

    var payDifference: String? = null
    var cashBackDifference: String? = null

    if (cashBackAmountDifference != null && avgNightlyCostDifference == null) {
      cashBackDifference =
          appendCashBackDifference(cashBackAmountDifference, refundableMessageSpannable)
    } else {
      // In this branch avgNightlyCostDifference is never null, so this holds exactly when both
      // differences exist.
      if (cashBackAmountDifference != null || avgNightlyCostDifference == null) {
        cashBackDifference =
            appendCashBackDifference(cashBackAmountDifference, refundableMessageSpannable)
        refundableMessageSpannable
            .append(" ").append(app2.getString(R.string.refundableAnd)).append(" ")
      }
      payDifference = appendPayDifference(avgNightlyCostDifference, refundableMessageSpannable)
    }

    refundableMessageSpannable
        .append(" ").append(app2.getString(R.string.refundableUsingRefundableRate))

    highlightText(payDifference, refundableMessageSpannable)
    highlightText(cashBackDifference, refundableMessageSpannable)

    return refundableMessageSpannable
  }

  /**
   * A positive amount picks the "more cash back" text, while zero or negative picks the "lose"
   * text, shown without the minus sign. The text is always appended but returned only when the
   * amount is negative, so for -3 it is highlighted and for +3 it is not.
   */
  private fun appendCashBackDifference(
    cashBackAmountDifference: Balance?,
    refundableMessageSpannable: SpannableStringBuilder
  ): String? {
    return if (cashBackAmountDifference == null) {
      null
    } else {
      val cashBackMessage =
          if (cashBackAmountDifference.amount > 0) R.string.refundableMoreCashBack else R.string.refundableLoseCashBack
      cashBackAmountDifference.displayWithoutMinus().let {
        app2.getString(cashBackMessage, it)
      }?.also { result ->
        refundableMessageSpannable.append(result)
      }?.takeIf { cashBackAmountDifference.amount < 0 }
    }
  }

  /**
   * A positive amount picks "pay more", while zero or negative picks "pay less". The text is
   * returned for highlighting only when the amount is positive.
   */
  private fun appendPayDifference(
    avgNightlyCostDifference: Balance?,
    refundableMessageSpannable: SpannableStringBuilder
  ): String? {
    return if (avgNightlyCostDifference == null) {
      null
    } else {
      val payMessage =
          if (avgNightlyCostDifference.amount > 0) R.string.refundablePayMore
          else R.string.refundablePayLess
      avgNightlyCostDifference.displayWithoutMinus().let {
        app2.getString(payMessage, it)
      }?.also { result ->
        refundableMessageSpannable.append(result)
      }?.takeIf { avgNightlyCostDifference.amount > 0 }
    }
  }

  /**
   * Derives the rates section flags. noResults needs a finished load with no error and no rates.
   * The promotion message is hidden while loading or after an error. Every value other than the
   * status flags is empty or false when no rate is selected.
   */
  @VisibleForTesting
  fun buildRatesState(
    searchAppState: TravelSearchAppState,
    propertyDetailsAppState: TravelPropertyDetailsAppState
  ): HotelDetailsV2RoomUIModel {

    val loading = propertyDetailsAppState.loadingRates
    val error = propertyDetailsAppState.ratesError != null
    val noResults = propertyDetailsAppState.let {
      !it.loadingRates && it.ratesError == null && it.rates.isEmpty()
    }
    val promotionMessage = propertyDetailsAppState.takeUnless {
      it.loadingRates || it.ratesError != null
    }?.promotionMessage
    val hasRates = propertyDetailsAppState.selectedRate != null
    val selectedRate = propertyDetailsAppState.selectedRate
    val costPerNightText: String
    val creditsText: String
    val rateName: String
    val showRefundableCheckBox: Boolean
    val isCheck: Boolean
    val showBestValue: Boolean
    val showYouSaveCashBack: Boolean
    val refundableMessage: Spannable?

    when {
      selectedRate != null -> {
        val selectedRateId = selectedRate.rateId
        val recommended = propertyDetailsAppState.recommendedRate

        val recommendedRateId = recommended?.rate?.rateId
        val recommendedRefundableRateId = recommended?.refundableRate?.rateId

        val recommendedCashBackDifference = recommended?.cashBackAmountDifference

        val recommendedPriceDifference = recommended?.avgNightlyCostDifference

        // After-cash-back mode shows the nightly cost minus cash back, with the cash back detail
        // in the credits text. The other mode shows the plain nightly cost and the rate's own cash
        // back text.
        if (searchAppState.priceDisplayType ==
            TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK
        ) {
          costPerNightText = selectedRate.avgNightlyCostMinusCashBack?.display ?: ""
          creditsText = app2.getString(
              R.string.afterCashBack, selectedRate.totalCashBackWithBonus?.getDetailsDisplay())
        } else {
          costPerNightText = selectedRate.avgNightlyCost.display
          creditsText = selectedRate.totalCashBackText
        }

        // Selecting either the recommended rate or its refundable version counts as the best value
        // choice and shows the best value name.
        if (selectedRateId == recommendedRateId || selectedRateId == recommendedRefundableRateId) {
          rateName = app2.getString(R.string.bestValue)
          showRefundableCheckBox = recommended?.refundableRate != null
          // When either recommended id is missing, best value is shown only if there is no
          // refundable alternative and the selected rate is not refundable. A recommended
          // non-refundable rate with no refundable version therefore shows it.
          showBestValue = if (recommendedRateId == null || recommendedRefundableRateId == null) {
            !(recommended?.refundableRate != null || selectedRate.refundable)
          } else {
            true
          }
          // The refundable checkbox is checked exactly when the refundable version is selected.
          isCheck = selectedRateId == recommendedRefundableRateId
        } else {
          rateName = selectedRate.name
          showRefundableCheckBox = false
          showBestValue = false
          isCheck = false
        }
        // Shown only for the non-refundable recommended rate when no refundable version exists.
        showYouSaveCashBack =
          recommended?.refundableRate == null && !selectedRate.refundable && selectedRateId == recommendedRateId
        // The refundable message appears only when the checkbox and best value are both shown and
        // the refundable version is selected.
        refundableMessage = if (showRefundableCheckBox && showBestValue && selectedRateId == recommendedRefundableRateId) {
          buildRefundableMessage(recommendedCashBackDifference, recommendedPriceDifference)
        } else {
          null
        }
      }
      else -> {
        costPerNightText = ""
        creditsText = ""
        rateName = ""
        showRefundableCheckBox = false
        isCheck = false
        showBestValue = false
        showYouSaveCashBack = false
        refundableMessage = null
      }
    }
    // The footer depends on details having loaded without error and on a selected rate, not on
    // whether rates are still loading.
    val showFooter = !propertyDetailsAppState.loadingDetails && propertyDetailsAppState.detailsError == null && propertyDetailsAppState.selectedRate != null
    val showCashBackPriceComparison =
      searchAppState.priceDisplayType == TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK

    return HotelDetailsV2RoomUIModel(
        loading,
        error,
        noResults,
        costPerNightText,
        creditsText,
        promotionMessage,
        hasRates,
        rateName,
        showRefundableCheckBox,
        showBestValue,
        isCheck,
        showYouSaveCashBack,
        refundableMessage,
        showFooter,
        showCashBackPriceComparison
    )
  }
}
