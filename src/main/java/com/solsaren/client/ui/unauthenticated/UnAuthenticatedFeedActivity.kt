/*
 * Hosts the signed-out feed screen: a bottom navigation bar whose offers, nearby, wallet and
 * activity items are mapped to Tab values and then to destinations on the DestinationNavigator
 * instance. Deep links from the launch intent, a new intent or a DeepLinkEvent are parsed and
 * routed through onUrlAction2. That method opens a content feed, switches a tab, or starts a
 * permission request, share sheet, map, web link or other navigation. When the feed view model
 * reports an authenticated or unknown state, the user is sent to SplashActivity and this screen
 * finishes. Location updates follow the view model's location-enabled live data, which is observed
 * from onResume and dropped in onStop, and the selected item id is saved and restored under the
 * "ID" key.
 */
package com.solsaren.client.ui.unauthenticated

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import analytics.BrowserAnalyticsTracker
import analytics.events.UnauthedOnboardingTracker
import home.HomeViewModel
import app.deeplink2.ClientConfig
import app.di.activity.OnboardingViewModel
import app.di.store.FeedViewModel2
import app.location.LocationPermissionHelper
import app.location2.LocationClient
import app.navigation2.Destination
import app.navigation2.DestinationListener
import app.navigation2.DestinationNavigator
import app.ui.binding.UnAuthenticatedFeedBinding
import com.solsaren.client.R
import com.solsaren.client.notifications.NotificationPermissionHelper
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.client.ui.onboarding.SplashActivity
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity
import com.solsaren.poweredby.ui.WebLinkHandler
import com.solsaren.poweredby.ui.events.DeepLinkEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import dosh.cae.spec.generated.GlobalSpec
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.UrlAction
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.utils.noOp
import travel.TravelSearchAction
import ui.extensions.removeBottomPadding
import javax.inject.Inject

class UnAuthenticatedFeedActivity : BaseDoshActivity() {

    @Inject lateinit var generalAnalyticsService: BrowserAnalyticsTracker
    @Inject lateinit var locationProvider: LocationClient
    @Inject lateinit var locationPermissionHelper: LocationPermissionHelper
    @Inject lateinit var sessionManager: UnauthedOnboardingTracker
    @Inject lateinit var globalPreferences: IGlobalPreferences
    @Inject lateinit var notificationPermissionHelper: NotificationPermissionHelper
    @Inject lateinit var deepLinkManager: DeepLinkManager

    private lateinit var binding: UnAuthenticatedFeedBinding

    /**
     * Tab identity that switchTab compares against, so selecting the tab already shown does not
     * navigate again; there is no travel entry, and the travel menu item is removed in onCreate.
     */
    private enum class Tab {
        OFFERS,
        NEARBY,
        WALLET,
        ACTIVITY
    }

    override fun getContainerId(): Int = R.id.main_container
    /**
     * Obtained lazily from this activity's ViewModelProvider, so it is scoped to the activity;
     * onCreate touches it first when observing the authenticated state.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedViewModel2::class.java]
    }

    private val homeViewModel by viewModels<HomeViewModel> { viewModelFactory }
    private val webLinkHandler: WebLinkHandler by lazy {
        WebLinkHandler(this, generalAnalyticsService)
    }
    private val navigationViewModel by viewModels<FeedNavigationViewModel> { viewModelFactory }

    /**
     * Starts as OFFERS to match the offers item selected on a fresh start in onCreate.
     */
    private var selectedTab = Tab.OFFERS
    private val locationPermissionListener = LocationPermissionListener()

    override fun onUrlAction2(action: UrlAction) {
        val deepLinkAction = action.deepLinkAction

        // Only these four feed subtypes become a ContentFeed destination; every other action goes
        // to the when below.
        val shouldShowFeed = deepLinkAction is DeepLinkAction.FeedNavigation.OfferSubFeed
                || deepLinkAction is DeepLinkAction.FeedNavigation.CollectionFeed
                || deepLinkAction is DeepLinkAction.FeedNavigation.BrandOffers
                || deepLinkAction is DeepLinkAction.FeedNavigation.ContentFeed

        // Every action is tracked and its raw action dispatched to the store before routing,
        // whatever its type.
        appViewModel.trackUrlAction(action)
        store.dispatch(TravelSearchAction.DeepLinkAction2(deepLink = deepLinkAction.rawAction))
        val destinationNavigator = DestinationNavigator.instance
        if (shouldShowFeed) {
            // The current search location is the fallback location for converting both the parent
            // action and the action itself.
            val location = viewModel.getSearchLocation()
            (deepLinkAction as? DeepLinkAction.FeedNavigation)?.let {
                val parentFeedNavigation = it.parentDeepLinkAction?.convertToContentFeed(
                    fallbackLocation = location
                )
                val contentFeed = it.convertToContentFeed(location)
                // If conversion gives null, nothing is navigated; a null parent is passed through
                // as it is.
                contentFeed?.let {
                    destinationNavigator?.navigate(Destination.ContentFeed(
                        parentAction = parentFeedNavigation,
                        action = contentFeed
                    ))
                }
            }
        } else {
            // Tab actions only set selectedItemId and rely on the item-selected listener to call
            // switchTab, so they navigate only once that listener is attached; navigator calls are
            // skipped when no instance exists.
            when (deepLinkAction) {
                is DeepLinkAction.LocationPermission -> registerLocationPermissionListener()
                is DeepLinkAction.NearbyOffers -> binding.feedTabBar.bottomNavigation.selectedItemId = R.id.nearby
                is DeepLinkAction.Wallet -> binding.feedTabBar.bottomNavigation.selectedItemId = R.id.wallet
                is DeepLinkAction.Travel -> destinationNavigator?.navigate(Destination.Travel(null))
                is DeepLinkAction.Offers -> binding.feedTabBar.bottomNavigation.selectedItemId = R.id.offers
                is DeepLinkAction.Signup -> launchUnauthenticatedActivity(
                    OnboardingViewModel.OnboardingAction.SIGN_UP_DEEPLINK
                )
                is DeepLinkAction.ShareSheet -> shareOffer(
                    getString(R.string.share_text),
                    deepLinkAction.shareText,
                    GlobalSpec.ShareSheetSource.DEEP_LINK
                )
                is DeepLinkAction.Activity -> {
                    binding.feedTabBar.bottomNavigation.selectedItemId = R.id.activity
                }
                is DeepLinkAction.WelcomeOffer -> {
                    destinationNavigator?.navigate(Destination.Onboarding)
                }
                is DeepLinkAction.OffersMap -> {
                    // The map state is dispatched to the store first, then the map destination is
                    // opened with the same feed navigation.
                    store.dispatch(OffersLocationSearchAction.ShowOfferMapAction(
                        feedNavigationAction = deepLinkAction.feedNavigation,
                        title = deepLinkAction.title,
                        categories = deepLinkAction.categories,
                        venues = deepLinkAction.venues,
                        searchLocation = deepLinkAction.location
                    ))
                    destinationNavigator?.navigate(Destination.OffersMap(deepLinkAction.feedNavigation))
                }
                is DeepLinkAction.WebLink -> webLinkHandler.open(deepLinkAction.rawAction)
                is DeepLinkAction.GooglePlayMarket -> ClientConfig.openPlayStore(
                    this,
                    deepLinkAction.rawAction
                )
                is DeepLinkAction.Terminate -> finish()
                is DeepLinkAction.EducationalAlert -> destinationNavigator?.navigate(
                    Destination.EducationalAlert(
                        alertId = deepLinkAction.id
                    )
                )
                is DeepLinkAction.OSPushPermissions -> requestNotificationPermission()
                else -> Unit
            }
        }
    }

    /**
     * Starts UnAuthenticatedActivity with the onboarding action under "start_screen"; the SIGN_UP
     * branch in setupNavigation builds the same intent inline.
     */
    fun launchUnauthenticatedActivity(
        navigationEvent: OnboardingViewModel.OnboardingAction,
    ) {
        val intent = Intent(this, UnAuthenticatedActivity::class.java)
        intent.putExtra("start_screen", navigationEvent)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the location helper, whatever its request code.
        locationPermissionHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnAuthenticatedFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.authenticatedLiveData.observe(this) {
            // A null value is treated like true: both leave for SplashActivity, and only false
            // keeps this screen.
            if (it == null || it) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }


        window.setBackgroundDrawableResource(R.color.white)

        setupNavigation()

        // lay the content out behind the navigation bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        // Reads the bottom navigation item id written in onSaveInstanceState, or -1 when there is
        // no saved state or no key.
        val selectedTab = savedInstanceState?.getInt("ID", -1) ?: -1

        if (selectedTab != -1) {
            // The item listener is attached only below, so this initial selection never reaches
            // switchTab. The selectedTab field is set here to match.
            binding.feedTabBar.bottomNavigation.selectedItemId = selectedTab
            // A restored R.id.wallet gives WALLET; an id that tabForItemId does not know falls
            // back to OFFERS.
            this.selectedTab = tabForItemId(selectedTab) ?: Tab.OFFERS
        } else {
            binding.feedTabBar.bottomNavigation.selectedItemId = R.id.offers
        }

        binding.feedTabBar.bottomNavigation.apply {
            removeBottomPadding()
            itemIconTintList = null
            // Removing travel leaves exactly the four items that tabForItemId maps.
            menu.removeItem(R.id.travel)
            // Returns true so the item always shows as selected, even when tabForItemId gives null
            // and no navigation happens.
            setOnNavigationItemSelectedListener {
                selectTabForMenuItem(it)
                return@setOnNavigationItemSelectedListener true
            }
            setOnNavigationItemReselectedListener {
                // Reselecting the current item clears that item's search through the view model
                // instead of navigating.
                viewModel.clearSearchForMenuItem(it)
            }
        }

        setupWindowInsets()

        // Runs after the listeners are attached, so tab deep links in the launch intent do reach
        // switchTab.
        handleDeepLinkIntent(intent)

        // The launcher is registered while the activity is being created, as
        // registerForActivityResult requires; the granted flag is ignored here.
        notificationPermissionHelper.notificationPermissionResult =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { result: Boolean -> }
    }

    override fun onDestroy() {
        // Location updates are stopped before super.onDestroy so the provider does not keep
        // reporting to a destroyed activity.
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLinkIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationPermissionHelper.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // A location observer is added on each resume. Any earlier one is removed first, so resumes
        // do not stack observers.
        removeViewModelObservers()
        observeLocationPermission()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected item id saved here is read back under the same key in onCreate.
        outState.putInt("ID", binding.feedTabBar.bottomNavigation.selectedItemId)
    }

    override fun onStart() {
        super.onStart()
        // The tab controller is registered in onStart and removed in onStop, so the navigator
        // calls it only while the activity is started.
        DestinationNavigator.instance?.addDestinationListener(tabController, true)
    }

    override fun onStop() {
        super.onStop()
        DestinationNavigator.instance?.removeDestinationListener(tabController)
        // Drops the location observer; onResume adds it back.
        removeViewModelObservers()
    }


    /**
     * Events take the same routing path as intent deep links.
     */
    fun onDeepLinkEvent(event: DeepLinkEvent) {
        onUrlAction2(event.action)
    }


    /**
     * Built lazily because it reads binding, which is set only in onCreate; onStart, its first
     * user, runs after that.
     */
    private val tabController: DestinationListener by lazy {
        createNavigationListener(
            binding.feedTabBar.bottomNavigation,
            R.id.unAuthedMainFeedFragment,
            R.id.unAuthedTravelFragment,
            R.id.unAuthedNearbyOffersFeedFragment,
            R.id.unAuthedWalletFragment,
            R.id.unAuthedActivityFragment
        )
    }

    private fun selectTabForMenuItem(menuItem: MenuItem) {
        // Item ids with no Tab return early without switching.
        switchTab(tabForItemId(menuItem.itemId) ?: return)
    }

    private fun tabForItemId(itemId: Int): Tab? = when (itemId) {
        R.id.offers -> Tab.OFFERS
        R.id.nearby -> Tab.NEARBY
        R.id.wallet -> Tab.WALLET
        R.id.activity -> Tab.ACTIVITY
        else -> null
    }


    private fun startLocationUpdates() {
        locationProvider.requestLocation {
            // Null locations are ignored; each non-null one updates the view model.
            it?.let { viewModel.updateUserLocation(it) }
        }
    }

    private fun stopLocationUpdates() {
        locationProvider.stopLocationUpdates()
    }

    private fun removeViewModelObservers() {
        viewModel.locationEnabledLiveData.removeObservers(this)
    }

    private fun handleDeepLinkIntent(intent: Intent) {
        var deepLinkUri = intent.data
        // When the host matches this value or a first-launch flag is stored, a route saved in
        // preferences replaces the intent URI.
        val appsFlyerRoute = deepLinkUri?.host == "links.example"
        val appsFlyerFirstLaunch = globalPreferences.get(
            "apps-flyer-first-launch-prefs",
            false
        )

        if (appsFlyerRoute || appsFlyerFirstLaunch) {
            val prefDeeplinkUri =
                globalPreferences.get("apps-flyer-route-prefs", null)
            // Remove preference if already accessed
            globalPreferences.remove("apps-flyer-route-prefs")
            // Both keys are removed whether or not a route was found, so a saved route is used at
            // most once. Example: flag true, route saved, intent data null, so the saved route is
            // parsed; with no saved route the intent URI is kept.
            globalPreferences.remove("apps-flyer-first-launch-prefs")
            prefDeeplinkUri?.let {
                deepLinkUri = Uri.parse(it)
            }
        }


        // Without a URI nothing happens; otherwise the parsed action is wrapped in a UrlAction
        // with a null second argument and routed.
        deepLinkUri?.let { uri ->
            deepLinkManager.parseUri(uri).let { deepLinkAction ->
                onUrlAction2(UrlAction(deepLinkAction, null))
            }
        }
    }

    private fun registerLocationPermissionListener() {
        // The callback is set before the request so the result reaches the listener.
        locationPermissionHelper.setCallback(locationPermissionListener)
        locationPermissionHelper.requestLocationAccess(this)
    }

    private fun requestNotificationPermission() {
        notificationPermissionHelper.requestNotificationPermission(this)
    }

    private fun observeLocationPermission() {
        viewModel.locationEnabledLiveData.observe(this ) { hasPermission ->
            if (hasPermission != null && hasPermission) {
                startLocationUpdates()
            } else {
                stopLocationUpdates()
            }
        }
    }

    private fun setupWindowInsets() {
        // Pads the root bottom by the system bottom inset, then passes the original insets to each
        // child. If any child consumed them, the consumed system insets are returned, falling back
        // to the originals when the conversion gives null.
        binding.rootLayout.setOnApplyWindowInsetsListener { v, insets ->
            val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            binding.rootLayout.setPadding(0, 0, 0, compatInsets.systemWindowInsetBottom)
            v as ViewGroup
            var consumed = false
            for (i in 0 until v.childCount) {
                val childResult = v.getChildAt(i).dispatchApplyWindowInsets(insets)
                if (childResult.isConsumed) {
                    consumed = true
                }
            }
            if (consumed) {
                compatInsets.consumeSystemWindowInsets().toWindowInsets() ?: insets
            } else {
                insets
            }
        }
    }

    private fun setupNavigation() {
        homeViewModel.actions.navigationEvents.observe(this) {
            when (it) {
                // LEARN_MORE opens the educational alert with the id shown, SIGN_UP starts
                // UnAuthenticatedActivity with the action as "start_screen", and every other
                // action is ignored.
                OnboardingViewModel.OnboardingAction.LEARN_MORE -> DestinationNavigator.instance?.navigate(
                    Destination.EducationalAlert("what-is-dosh")
                )
                OnboardingViewModel.OnboardingAction.SIGN_UP -> {
                    val intent = Intent(this, UnAuthenticatedActivity::class.java)
                    intent.putExtra("start_screen", it)
                    startActivity(intent)
                }
                else -> noOp()
            }
        }
        // Passes the feed scroll state live data to observeScrollState together with the tab bar
        // and header view ids.
        observeScrollState(
            tabBarId = R.id.feedTabBar,
            headerId = R.id.navBarLayout,
            liveData = navigationViewModel.feedScrollState
        )
    }

    private fun switchTab(tab: Tab, travelBundle: Bundle? = null) {
        // Selecting the current tab again returns here, before the field or the navigator is
        // touched.
        if (selectedTab == tab) return


        selectedTab = tab
        // Each tab maps to one destination: OFFERS to Home, NEARBY to Dismiss, WALLET to Review
        // and ACTIVITY to Welcome.
        val navDestination = when (tab) {
            Tab.OFFERS -> Destination.Home
            Tab.NEARBY -> Destination.Dismiss
            Tab.WALLET -> Destination.Review
            Tab.ACTIVITY -> Destination.Welcome
        }
        DestinationNavigator.instance?.navigate(navDestination)
    }

    /**
     * Both callbacks are empty, so a grant or denial has no effect in this class beyond what the
     * helper itself does.
     */
    private class LocationPermissionListener : LocationPermissionHelper.Callback {
        override fun onPermissionDenied() {}
        override fun onPermissionGranted() {}
    }

    companion object
}
