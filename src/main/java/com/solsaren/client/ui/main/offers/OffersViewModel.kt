/*
 * Subscribes a view model to the Redux store when it is built and unsubscribes when it is cleared.
 * Each time the store changes, it reads the offers slice and pushes it into LiveData streams for
 * the nearby and online tabs. It also works out an ERROR, EMPTY or DISPLAY state for the tab named
 * by currentScreen. nearbySelected and onlineSelected switch tabs and work out that state at once
 * from the current store state. User actions are passed to the store as dispatched actions.
 */
package com.solsaren.client.ui.main.offers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.location.LocationAction
import com.solsaren.client.arch.redux.offers.OffersActions
import com.solsaren.client.arch.redux.offers.category.OfferCategoryActions
import com.solsaren.client.arch.redux.offers.featured.NearbyFeaturedOffersActions
import com.solsaren.client.extensions.update
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.main.offers.banners.BannerWrapper
import javax.inject.Inject
import redux.api.Store

class OffersViewModel @Inject constructor(private val store: Store<AppState>, application: Application) : AndroidViewModel(application), Store.Subscriber {
    // ======================================================
    // region VARS
    // ======================================================

    private val subscriber : Store.Subscription = store.subscribe(this)

    /**
     * Chooses which tab's error and screen state onStateChanged computes. Only nearbySelected and
     * onlineSelected change it, so it starts on NEARBY until one of them is called.
     */
    var currentScreen = Screen.NEARBY
        private set

    // endregion VARS

    // ======================================================
    // region LIVE DATA
    // ======================================================

    val nearbyOffersLiveData = MutableLiveData<NearbyOffersUiModel>()
    val nearbyBannersLiveData = MutableLiveData<List<BannerWrapper>>()
    val onlineOffersLiveData = MutableLiveData<OnlineOffersUiModel>()
    val onlineBannersLiveData = MutableLiveData<List<BannerWrapper>>()
    /**
     * Pairs the map offers with the map error, and either side may be null. Unlike the tab errors,
     * it is pushed on every state change whichever tab is current.
     */
    val nearbyMapOffers = MutableLiveData<Pair<List<CardLinkedOffer>?,Throwable?>>()
    val nearbyLocationLiveData = MutableLiveData<Location?>()
    val nearbySearchTermLiveData = MutableLiveData<String?>()
    val onlineSearchTermLiveData = MutableLiveData<String?>()

    /**
     * Each error stream is written only while its tab is current, both here and in the select
     * methods. The other tab's stream keeps its last value.
     */
    val nearbyError = MutableLiveData<Throwable?>()
    val onlineError = MutableLiveData<Throwable?>()
    /**
     * Holds the state of the current tab only. Switching tabs changes its meaning before the next
     * store change arrives.
     */
    val updateUiLiveData = MutableLiveData<ScreenState>()

    // endregion LIVE DATA

    override fun onCleared() {
        super.onCleared()
        // Without this, the store would keep calling onStateChanged on a cleared view model.
        subscriber.unsubscribe()
    }

    /**
     * Gives callers the store itself, so they can dispatch actions or read state without going
     * through this class.
     */
    fun getStore() = store

    override fun onStateChanged() {
        val offersAppState = store.getState().authedAppState.offersAppState

        nearbyOffersLiveData.update(NearbyOffersUiModel(
                offersAppState.nearbyIsLoading,
                offersAppState.nearbyCardLinkOffers,
                offersAppState.nearbyOffersCategories,
                offersAppState.showUnlinkedPlaidAccountAlert))

        nearbyMapOffers.update(Pair(offersAppState.nearbyMapCardLinkOffers, offersAppState.nearbyMapError))

        onlineOffersLiveData.update(OnlineOffersUiModel(
                offersAppState.onlineIsLoading,
                offersAppState.onlineOffers,
                offersAppState.showUnlinkedPlaidAccountAlert))

        nearbySearchTermLiveData.update(offersAppState.nearbySearchTerm)
        onlineSearchTermLiveData.update(offersAppState.onlineSearchTerm)

        when(currentScreen) {
            Screen.NEARBY -> {
                nearbyError.update(offersAppState.nearbyError)
                updateUiLiveData.update(
                    when {
                        // ERROR needs both an error and nothing to show, meaning a null or empty
                        // list. These checks read the LiveData values rather than offersAppState.
                        // For example, an error with two offers loaded gives DISPLAY, not ERROR.
                        nearbyError.value != null && (nearbyOffersLiveData.value?.offers?.isEmpty() == true || nearbyOffersLiveData.value?.offers == null) -> ScreenState.ERROR
                        // A null list with no error fails this test and gives DISPLAY. Only a
                        // non-null empty list gives EMPTY.
                        nearbyOffersLiveData.value?.let{ it.offers?.isEmpty() } == true -> ScreenState.EMPTY
                        else -> ScreenState.DISPLAY
                    }
                )
            }
            Screen.ONLINE -> {
                onlineError.update(offersAppState.onlineError)
                updateUiLiveData.update(
                    when {
                        onlineError.value != null && (onlineOffersLiveData.value?.offers?.isEmpty() == true || onlineOffersLiveData.value?.offers == null) -> ScreenState.ERROR
                        onlineOffersLiveData.value?.let{ it.offers?.isEmpty() } == true -> ScreenState.EMPTY
                        else -> ScreenState.DISPLAY
                    }
                )
            }
        }

        offersAppState.nearbyFeaturedOffers?.let {
            nearbyBannersLiveData.update(it.mapNotNull {
                when(it) {
                    is FeaturedContent.AsPromo -> BannerWrapper.Promo(it)
                    is FeaturedContent.AsOffer -> BannerWrapper.Offer(it)
                    else -> null
                }
            })
        }

        updateFeaturedLiveData(offersAppState.nearbyFeaturedOffers, nearbyBannersLiveData)
        updateFeaturedLiveData(offersAppState.onlineFeaturedOffers, onlineBannersLiveData)
    }

    // ======================================================
    // region HELPERS
    // ======================================================

    private fun updateFeaturedLiveData(source: List<FeaturedContent>?, stream: MutableLiveData<List<BannerWrapper>>){
        // A null source leaves the stream's previous banners in place, while an empty list
        // publishes an empty one. mapNotNull drops any FeaturedContent that is neither a promo nor
        // an offer, so there can be fewer banners than source items.
        source?.let {
            stream.update(it.mapNotNull {
                when(it) {
                    is FeaturedContent.AsPromo -> BannerWrapper.Promo(it)
                    is FeaturedContent.AsOffer -> BannerWrapper.Offer(it)
                    else -> null
                }
            })
        }
    }

    // endregion HELPERS

    // ======================================================
    // region PUBLIC
    // ======================================================

    fun nearbySelected() {
        // Set first, so that later store changes work out state for this tab.
        currentScreen = Screen.NEARBY

        val offersAppState = store.getState().authedAppState.offersAppState

        // Follows the same rule as onStateChanged but reads the store directly and sets values
        // straight away. LiveData requires those assignments to run on the main thread. Only the
        // DISPLAY branch refreshes the offers model, so the ERROR and EMPTY branches leave its old
        // value.
        if( offersAppState.nearbyError != null
                && ((offersAppState.nearbyCardLinkOffers?.isEmpty() == true) || offersAppState.nearbyCardLinkOffers == null)){
            updateUiLiveData.value = ScreenState.ERROR
            nearbyError.value = offersAppState.nearbyError
        } else if(offersAppState.nearbyCardLinkOffers?.isEmpty() == true) {
            updateUiLiveData.value = ScreenState.EMPTY
        } else {
            updateUiLiveData.value = ScreenState.DISPLAY
            nearbyOffersLiveData.value = NearbyOffersUiModel(
                offersAppState.nearbyIsLoading,
                offersAppState.nearbyCardLinkOffers,
                offersAppState.nearbyOffersCategories,
                offersAppState.showUnlinkedPlaidAccountAlert
            )
        }
    }

    fun onlineSelected() {
        currentScreen = Screen.ONLINE

        val offersAppState = store.getState().authedAppState.offersAppState

        // Same rule as the nearby tab, applied to the online list and the online error.
        if(offersAppState.onlineError != null
                && ((offersAppState.onlineOffers?.isEmpty() == true) || offersAppState.onlineOffers == null)) {
            updateUiLiveData.value = ScreenState.ERROR
            onlineError.value = offersAppState.onlineError
        } else if(offersAppState.onlineOffers?.isEmpty() == true) {
            updateUiLiveData.value = ScreenState.EMPTY
        } else {
            updateUiLiveData.value = ScreenState.DISPLAY
            onlineOffersLiveData.value = OnlineOffersUiModel(
                offersAppState.onlineIsLoading,
                offersAppState.onlineOffers,
                offersAppState.showUnlinkedPlaidAccountAlert
            )
        }
    }

    /**
     * Asks only the current tab for more results. The new page comes back through onStateChanged.
     */
    fun loadMore() {
        when(currentScreen) {
            Screen.NEARBY -> store.dispatch(OffersActions.NearbySearchLoadMore)
            Screen.ONLINE -> store.dispatch(OffersActions.OnlineSearchLoadMore)
        }
    }

    /**
     * Refreshes both tabs whatever currentScreen is.
     */
    fun refresh() {
        store.dispatch(OffersActions.NearbySearchRefresh)
        store.dispatch(OffersActions.OnlineSearchRefresh)
    }

    fun requestMapOffers() {
        // The offers or error arrive later in nearbyMapOffers, through onStateChanged.
        store.dispatch(OffersActions.NearbyMapOffers)
    }

    fun onDismissLinkCardAlertView() {
        store.dispatch(OffersActions.DismissLinkCardAlertView)
    }

    fun categoryClicked(category: OfferCategory) {
        store.dispatch(OfferCategoryActions.CategorySelected(category))
    }

    fun nearbyFeaturedOfferSelected(featuredOffer: FeaturedContent.AsOffer) {
        store.dispatch(NearbyFeaturedOffersActions.NearbyFeaturedOfferSelected(featuredOffer))
    }

    /**
     * Reads the store each time it is called and may be null when no location is known.
     */
    fun getLocation(): Location? = store.getState().locationAppState.usersLastKnownLocation

    fun refreshLocationSettings(){
        // Any change to the location state reaches observers through the store subscription.
        store.dispatch(LocationAction.Refresh)
    }

    // endregion PUBLIC

    // ======================================================
    // region INNER CLASS
    // ======================================================

    enum class Screen { NEARBY, ONLINE }

    /**
     * A null offers list and an empty one are handled differently: only an empty list leads to
     * EMPTY.
     */
    data class NearbyOffersUiModel(val loading: Boolean, val offers: List<CardLinkedOffer>?, val categories: List<OfferCategoryRow>?, val showLinkCardAlert: Boolean)
    data class OnlineOffersUiModel(val loading: Boolean, val offers: List<OnlineOfferSummary>?, val showLinkCardAlert: Boolean)
    /**
     * Worked out from the current tab's error and offers list, with ERROR taking priority over
     * EMPTY.
     */
    enum class ScreenState { ERROR, EMPTY, DISPLAY }

    // endregion INNER CLASS
}
