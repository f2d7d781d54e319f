/*
 * Links the side menu to the Redux store and to analytics. It subscribes to the store for its
 * whole lifetime and rebuilds a SideMenuUiModel into LiveData on each new state. Menu actions
 * dispatch store actions, and taps are sent to the analytics service as event names. Opening
 * favorites both dispatches a navigation action and emits the same deep link on deepLinkEvents.
 */
package sidemenu

import com.solsaren.client.analytics.StateAnalyticsService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.cae.spec.generated.MenuSpec
import dosh.cae.spec.generated.ReferSpec
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.AppState
import app.deeplink2.LiveDataFlow
import app.di.store2.ReferralAction
import app.core.AuthAction
import redux.StoreSubscriber
import redux.Store

class SideMenuViewModel(
    private val stateAnalyticsService: StateAnalyticsService,
    private val store: Store<AppState>,
) :
    ViewModel(),
    StoreSubscriber<AppState> {

    private val uiModel = MutableLiveData<SideMenuUiModel>()
    /**
     * Exposes the mutable LiveData itself, so callers can also set values on it.
     */
    val uiModelLiveData: MutableLiveData<SideMenuUiModel>
        get() = uiModel

    val deepLinkEvents = LiveDataFlow<DeepLinkAction>()

    init {
        // Paired with store.unsubscribe(this) in onCleared; both pass this same instance.
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun openMenu() {
        store.dispatch(AuthAction.ClearSession)
    }

    fun closeMenu() {
        store.dispatch(app.di.store2.EmptyReferralAction)
    }

    /**
     * Reads the feature flag from store.state rather than from the state argument.
     * showAddReferralCode is always false in the model built here.
     */
    override fun newState(state: AppState) {
        val showFav = store.state.featuresAppState.showFavoritesSideMenu.enabled

        uiModel.update(
            SideMenuUiModel(
                showAddReferralCode = false,
                showFavorites = showFav,
            )
        )
    }

    fun trackSideMenuViewed() {
        stateAnalyticsService.trackSideMenu()
    }

    fun openFavoritesFeed() {
        val deepLink = DeepLinkAction.FeedNavigation.FavoritesFeed
        store.dispatch(FeedAction.NavigateToFavoritesFeed(null, deepLink))
        // Observers of deepLinkEvents get the same deep link that was just sent to the store
        // inside the navigation action.
        deepLinkEvents.value = deepLink
    }

    fun trackReferLinkTapped() {
        stateAnalyticsService.track(ReferSpec.ReferLinkOnHamburgerTapped().name)
    }

    fun trackMenuItemTapped(item: SideMenuSection) {
        // The when covers every SideMenuSection, so adding a section won't compile until it is
        // mapped to an event name here.
        val event = when (item) {
            SideMenuSection.ACCOUNTS -> MenuSpec.AccountsOnHamburgerTapped().name
            SideMenuSection.PROFILE -> MenuSpec.ProfileOnHamburgerTapped().name
            SideMenuSection.FAVORITES -> MenuSpec.FavoritesOnHamburgerTapped().name
            SideMenuSection.SUPPORT -> MenuSpec.SupportOnHamburgerTapped().name
        }
        stateAnalyticsService.track(event)
    }

    /**
     * Rebuilds the model from the store's current state without waiting for the store to report a
     * change.
     */
    fun refreshUiModel() {
        newState(store.state)
    }
}
