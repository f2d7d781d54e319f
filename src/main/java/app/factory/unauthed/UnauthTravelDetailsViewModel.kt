/*
 * Backs the unauthenticated property details screen. It builds an onboarding deep link that
 * carries the chosen property and search, keeps a wallet prompt text in step with the selected
 * rate's cash back, and forwards wallet prompt events to onboarding analytics. It subscribes on
 * creation and calls newState once, so walletText is set right away; onCleared unsubscribes. All
 * of its data comes from the unauthenticated travel state in the store.
 */
package app.factory.unauthed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import analytics.events.UnauthedOnboardingTracker
import app.analytics.events.AnalyticsScreen
import app.analytics.events.AnalyticsSignUpSource
import app.deeplink2.DateFormatter
import travel.TravelSearchAction2
import travel.TravelSearchAction
import app.travel.dates.TravelSearchHelper
import app.travel.search.TravelSearchViewModelBase
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

class UnauthTravelDetailsViewModel(
    store: Store<AppState>,
    application: Application,
    private val unAuthedAnalyticsService: UnauthedOnboardingTracker
) : TravelSearchViewModelBase(store, application), StoreSubscriber<AppState> {

    /**
     * Holds either the cash-back body with the rate's display amount or the no-cash-back body.
     */
    val walletText = MutableLiveData<String>()

    init {
        store.subscribe(this)
        newState(store.state)
    }

    /**
     * Builds the onboarding deep link for the selected property,
     * or returns null when the dates, location or guest counts are incomplete.
     */
    fun buildDeepLinkUri(): Uri? {
        val property = store.state.unAuthenticatedAppState.travelAppState.propertyDetailsAppState.property
        // Dispatched before any check, so it is sent even when no link is returned; the search and
        // featured states below are read after this dispatch.
        store.dispatch(TravelSearchAction2.PendingDeeplinkSearchAction)
        return if (property != null) {
            val searchAppState = store.state.unAuthenticatedAppState.travelAppState.searchAppState
            val featuredAppState = store.state.unAuthenticatedAppState.travelAppState.featuredAppState
            val travelSearchHelper = TravelSearchHelper
            val dates = travelSearchHelper.getDateRange(searchAppState, featuredAppState, true)
            // A pair of adult and child counts; a null pair leaves both strings null, and no link
            // is built. For (2, 1) the link gets adults=2 and children=1.
            val guests = travelSearchHelper.getGuestCounts(searchAppState, featuredAppState)
            val adults = guests?.first?.toString()
            val children = guests?.second?.toString()
            val lat = property.location?.lat?.toString()
            val lon = property.location?.lon?.toString()
            // All five values must be present; a property without a location gives null.
            if (dates.size >= 2 && lat != null && lon != null && adults != null && children != null) {
                val propertyId = property.propertyId
                val propertyName = property.name
                val locationText = getLocationText(searchAppState, featuredAppState)
                // Check-in uses the first date and check-out the last, both formatted with the
                // deep link pattern.
                val dateFormat = DateFormatter.formatDate(DateFormatter.DatePattern.HOTEL_SEARCH_DEEP_LINK)
                val checkin = dateFormat.format(dates.first())
                val checkout = dateFormat.format(dates.last())
                // Parameters are appended in this order, with onboarding fixed to true.
                Uri.Builder()
                        .scheme("exampleapp")
                        .authority("travel_property")
                        .appendQueryParameter("propertyId", propertyId)
                        .appendQueryParameter("propertyName", propertyName)
                        .appendQueryParameter("city", locationText)
                        .appendQueryParameter("lat", lat)
                        .appendQueryParameter("lon", lon)
                        .appendQueryParameter("checkin", checkin)
                        .appendQueryParameter("checkout", checkout)
                        .appendQueryParameter("adults", adults)
                        .appendQueryParameter("children", children)
                        .appendQueryParameter("onboarding", "true")
                        .build()
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun newState(state: AppState) {
        // Reads the store instead of the passed state; a missing rate, cash back or display string
        // all lead to the no-cash-back text.
        val cashBack = store.state.unAuthenticatedAppState.travelAppState.bookingAppState.rate?.totalCashBack
        val display = cashBack?.display
        if (display != null) {
            walletText.update(app2.getString(R.string.unauthed_create_wallet_body, display))
        } else {
            walletText.update(app2.getString(R.string.unauthed_create_wallet_body_no_cashback))
        }
    }

    fun onWalletDismissed() {
        unAuthedAnalyticsService.trackTravelWalletModalClosed()
    }

    fun onCreateWalletClicked() {
        unAuthedAnalyticsService.trackScreenViewed(AnalyticsScreen.TRAVEL_CREATE_WALLET)
    }

    fun onCreateWalletTracked() {
        unAuthedAnalyticsService.trackSignUpSourceSelected(AnalyticsSignUpSource.TRAVEL_CREATE_WALLET)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
