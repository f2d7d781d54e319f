/*
 * Bridges a redux store of AppState to LiveData for a feed screen: it subscribes in init and
 * unsubscribes in onCleared. Each newState recomputes authentication, the first queued error, the
 * card-link prompt, the engagement alert and location availability. UI callbacks become store
 * dispatches. Search clearing and deeplink search choose between the main and nearby feeds, by
 * menu item or by tab. Preferences supply the favorited flag at startup and a card-link experiment
 * limit that is read on every state change.
 */
package app.di.store

import android.app.Application
import android.view.MenuItem
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.ui.MainActivity
import dosh.core.Location
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkAction.FeedNavigation.Companion.MAIN_FEED
import dosh.core.deeplink.DeepLinkAction.FeedNavigation.Companion.NEARBY_OFFERS_FEED
import dosh.core.extensions.update
import dosh.core.model.EngagementAlert
import dosh.core.redux.action.CoreLocationAction
import dosh.core.redux.action.FavoriteAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.FeedActionSearchDispatcher
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus
import redux.Store
import redux.StoreSubscriber
import app.activity.ActivityAction
import app.donate.action.WalletAction
import app.engagement.EngagementAlertAction
import app.location.LocationFilter
import app.location3.LocationAction
import app.redux.errors.ErrorAction
import app.redux.offers.OffersAction

class FeedViewModel2(
    val store: Store<AppState>,
    private val globalPreferences: IGlobalPreferences,
    private val offersTranslator: OffersTranslator,
    private val feedTranslator: FeedTranslator,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    val authenticatedLiveData = MutableLiveData<Boolean>()
    /**
     * Only updated when an error entry exists, so it keeps its last value once the entries are
     * empty.
     */
    val errorLiveData = MutableLiveData<Throwable?>()
    val cardLinkPromptLiveData = MutableLiveData<Boolean>()
    val locationEnabledLiveData = MutableLiveData<Boolean>()
    val engagementAlertLiveData = MutableLiveData<EngagementAlert?>()

    init {
        // Subscribing before the dispatches below lets this view model observe the states they
        // produce.
        store.subscribe(this)
        store.dispatch(WalletAction.ShowItemsLoading())
        // A missing preference counts as not favorited (false).
        store.dispatch(
            FavoriteAction
                .UpdateUserHasFavorited(
                    globalPreferences
                        .get(
                            USER_HAS_FAVORITED,
                            false
                        )
                )
        )
    }

    private fun updateLocationEnabled() {
        with(store.state.locationAppState) {
            // Location counts as enabled only when both the system setting and the permission are
            // on.
            locationEnabledLiveData.update(locationSettingsEnabled && locationPermissionGranted)
        }
    }

    /**
     * Fallback order: the main feed's search location, then the nearby feed's, then the user's
     * last known location; returns null when all three are absent.
     */
    fun getSearchLocation(): Location? =
        (
            feedTranslator.getFeedEntryByAction(store.state, MAIN_FEED)?.searchAppState?.searchLocation
                ?: feedTranslator.getFeedEntryByAction(store.state, NEARBY_OFFERS_FEED)?.searchAppState?.searchLocation
                ?: store.state.locationAppState.usersLastKnownLocation
            )

    fun updateUserLocation(location: Location) {
        val response = LocationFilter.filterSignificantMove(location, store.state.locationAppState.usersLastKnownLocation)
        // A null result from LocationFilter skips the dispatch, so the stored location stays as it
        // was.
        response?.let {
            store.dispatch(CoreLocationAction.LocationUpdated(it))
        }
    }

    override fun newState(state: AppState) {
        // Most values are read from store.state rather than the state argument; only the
        // engagement alert uses the argument.
        authenticatedLiveData.update(store.state.authedAppState.userAppState.authenticated)

        val pendingSearchFromPropertyDeeplink =
            store
                .state
                .unAuthenticatedAppState
                .travelAppState
                .pendingSearchFromPropertyDeeplink

        // Only the head of the error queue is surfaced; onErrorHandled removes it so the next one
        // can follow.
        val entry = store.state.errorAppState.entries.firstOrNull()

        entry?.let {
            errorLiveData.update(it.error)
        }

        val cardLinked = store.state.unAuthenticatedAppState.signUpAppState.status
        val cardLinkExperimentEnabled = store.state.featuresAppState.cardLinkRegistration.enabled

        // The flag is read only when the variables are a LinkedHashMap and the key holds a
        // Boolean; any other shape yields false.
        val autoPrompt =
            (
                store.state.featuresAppState.cardLinkRegistration.variables
                    as? LinkedHashMap<*, *>
                )?.get("auto_prompt_card_link") as? Boolean ?: false

        val cardLinkExperimentLimitFilter =
            globalPreferences.get(
                CARD_LINK_EXPERIMENT,
                false
            )

        // All five must hold, for example signup COMPLETED, experiment enabled, auto_prompt true,
        // no pending property deeplink search and the limit preference false; then the prompt is
        // set to true.
        if (cardLinked == SignupStatusStatus.COMPLETED &&
            cardLinkExperimentEnabled &&
            autoPrompt &&
            !pendingSearchFromPropertyDeeplink &&
            !cardLinkExperimentLimitFilter
        ) {
            // This method only ever sets true here; nothing in newState resets the prompt to
            // false.
            cardLinkPromptLiveData.update(true)
        }

        engagementAlertLiveData.update(state.authedAppState.engagementAppState.alertDataState.value)

        updateLocationEnabled()
    }

    /**
     * Only the nearby and offers items map to a feed; any other item does nothing.
     */
    fun clearSearchForMenuItem(menuItem: MenuItem) {
        val feed =
            when (menuItem.itemId) {
                R.id.nearby -> NEARBY_OFFERS_FEED
                R.id.offers -> MAIN_FEED
                else -> null
            }

        feed?.let {
            feedTranslator.getFeedEntryByAction(store.state, it)?.searchAppState?.let {
                // ClearSearch is dispatched only when there is something to clear: a non-blank
                // term, a normalized location or a search location.
                if (it.searchTerm.isNullOrBlank().not() ||
                    it.locationNormalized != null ||
                    it.searchLocation != null
                ) {
                    store.dispatch(FeedAction.ClearSearch(feed))
                }
            }
        }
    }

    fun onSearchDismissed() {
        store.dispatch(EngagementAlertAction.ClearAlert)
    }

    /**
     * Returns whatever FeedActionSearchDispatcher yields, or null without dispatching for tabs
     * other than OFFERS and NEARBY.
     */
    fun searchOffers(
        action: DeepLinkAction.OffersSearch,
        tab: MainActivity.Tab
    ): String? {
        // The last known location is read before dispatching and passed to the dispatcher along
        // with the search action.
        val lastKnownLocation = offersTranslator.getUsersLastKnowLocation(store.state)

        val feed =
            when (tab) {
                MainActivity.Tab.OFFERS -> MAIN_FEED
                MainActivity.Tab.NEARBY -> NEARBY_OFFERS_FEED
                else -> null
            }

        return feed?.let {
            FeedActionSearchDispatcher(feed).dispatchFeedAction(
                action,
                { store.dispatch(it) },
                lastKnownLocation
            )
        }
    }

    fun onPermissionsRequested() {
        store.dispatch(ActivityAction.Noop)
    }

    fun onRefreshRequested() {
        store.dispatch(OffersAction.Cleared)
    }

    fun onRetryRequested() {
        store.dispatch(OffersAction.Unchanged)
    }

    fun onCardLinkDismissed() {
        store.dispatch(WalletAction.NoOp)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the subscription in init, so newState stops being called after the view model
        // is cleared.
        store.unsubscribe(this)
    }

    fun onErrorHandled() {
        store.dispatch(ErrorAction.ClearFirstError)
    }

    fun onResume() {
        // Both actions are dispatched on every resume, the location action first.
        store.dispatch(LocationAction.NoOp)
        store.dispatch(EngagementAlertAction.DismissSuccess)
    }

    companion object {
        /**
         * Preference keys, both read with a default of false.
         */
        private const val USER_HAS_FAVORITED = "user_has_favorited"
        private const val CARD_LINK_EXPERIMENT = "card_link_experiment"
    }
}
