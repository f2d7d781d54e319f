package com.solsaren.client.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import analytics.BrowserAnalyticsTracker
import analytics.FeedAnalyticsTracker
import analytics.events.LocationPermissionAnalytics
import analytics.events.NotificationTracker
import analytics.events.OnboardingAuthAnalytics
import analytics.events.PushNotificationAnalytics
import analytics.events.ReferAnalytics
import app.location.LocationPermissionHelper
import app.location2.LocationClient
import app.di.store.FeedViewModel2
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.network.ListenerRegistry
import app.network2.CallbackRegistry
import androidx.activity.viewModels
import com.solsaren.client.ui.onboarding.SplashActivity
import com.solsaren.poweredby.ui.WebLinkHandler
import app.support.NotificationHelper
import app.system.SystemAction
import app.ui.binding.BottomNavBinding
import app.ui.binding.MainActivityBinding
import app.ui.dialogs.ErrorMessageHandler
import com.solsaren.client.R
import com.solsaren.client.location.LocationBroadcastReceiver
import com.solsaren.client.notifications.NotificationPermissionHelper
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.ui.common.nav.AuthedDoshNavHostFragment
import com.solsaren.poweredby.ui.events.DeepLinkEvent
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkAction
import app.donate.action.DonateAction
import app.factory.data.InterstitialAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Payload
import dosh.core.model.Toast
import dosh.core.model.events.ShowSuccessMessage
import dosh.core.model.toast.ToastInfo
import com.solsaren.poweredby.ui.toast.ToastManagerFactory
import com.solsaren.poweredby.ui.toast.ToastViewModel
import dosh.core.model.UrlAction
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.action.ToastAction
import dosh.core.redux.appstate.AppState
import redux.StoreSubscriber
import ui.extensions.removeBottomPadding
import javax.inject.Inject

/**
 * The signed-in shell: the authed nav host with the bottom tab bar. Its signed-out twin is
 * UnAuthenticatedFeedActivity; members are filled by app.di.factories.MainActivityMembersInjector.
 */
class MainActivity : BaseDoshActivity() {

    @Inject lateinit var apolloUtilityHooks: CallbackRegistry
    @Inject lateinit var authServiceHooks: ListenerRegistry
    @Inject lateinit var deepLinkManager: DeepLinkManager
    @Inject lateinit var feedAnalyticsService: FeedAnalyticsTracker
    @Inject lateinit var generalAnalyticsService: BrowserAnalyticsTracker
    @Inject lateinit var globalPreferences: IGlobalPreferences
    @Inject lateinit var locationPermissionHelper: LocationPermissionHelper
    @Inject lateinit var locationProvider: LocationClient
    @Inject lateinit var locationUtils: LocationUtils
    @Inject lateinit var notificationPermissionHelper: NotificationPermissionHelper
    @Inject lateinit var notificationsEventLogger: NotificationTracker
    @Inject lateinit var reduxStore: OnboardingAuthAnalytics
    @Inject lateinit var permissionRequestAnalyticsService: LocationPermissionAnalytics
    @Inject lateinit var permissionUtils: NotificationHelper
    @Inject lateinit var pushNotificationEventLogger: PushNotificationAnalytics
    @Inject lateinit var analyticsLogger: ReferAnalytics
    @Inject lateinit var eventBus: ErrorMessageHandler

    private lateinit var binding: MainActivityBinding
    private lateinit var tabBar: BottomNavBinding

    enum class Tab {
        OFFERS,
        NEARBY,
        WALLET,
        REFER,
        ACTIVITY,
        TRAVEL
    }

    private var selectedTab: Tab? = null

    private val feedViewModel by viewModels<FeedViewModel2> { viewModelFactory }
    private val toastViewModel by viewModels<ToastViewModel> { viewModelFactory }
    /** The travel tab shows only while the user's travel feature is on. */
    private val travelTabSubscriber = object : StoreSubscriber<AppState> {
        override fun newState(state: AppState) {
            tabBar.bottomNavigation.menu.findItem(R.id.travel).isVisible = state.featuresAppState.travel.enabled
        }
    }

    override fun getContainerId(): Int = R.id.main_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tabBar = BottomNavBinding.bind(findViewById(R.id.tabBar))

        // The nav host attaches DestinationNavigator, so it goes in before any tab navigates. It sits
        // under the container that modals are shown in, and as the primary navigation fragment it
        // takes the back presses that no modal consumes (BaseDoshActivity.onBackPressed).
        if (savedInstanceState == null) {
            val navHost = AuthedDoshNavHostFragment().apply {
                arguments = NavHostFragment.create(R.navigation.dosh_nav_graph).arguments
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }

        // The signed-in configuration: the support page and the help center's account (ZendeskInitializer).
        store.dispatch(SystemAction.StartLoading)

        tabBar.bottomNavigation.apply {
            removeBottomPadding()
            itemIconTintList = null
            setOnNavigationItemSelectedListener {
                selectTabForMenuItem(it)
                return@setOnNavigationItemSelectedListener true
            }
        }
        tabBar.bottomNavigation.selectedItemId = savedInstanceState?.getInt("ID", R.id.offers) ?: R.id.offers
        store.subscribe(travelTabSubscriber)
        travelTabSubscriber.newState(store.state)

        handleIntent(intent)

        // Losing authentication (a log out) goes back through the splash screen, as the signed-out
        // twin does on gaining it.
        feedViewModel.authenticatedLiveData.observe(this) {
            if (it == false) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }
        // The store's toast queue shows oldest-first; each toast leaves the queue once shown. Event alerts show as
        // toasts too, as on the signed-out screens.
        toastViewModel.toastLiveData.observe(this) { toast ->
            toast ?: return@observe
            ToastManagerFactory.getToastManager(binding.root)?.showToast(toast)
            toastViewModel.onToastShown()
        }
        navViewModel.alertToast.observe(this) { ToastManagerFactory.getToastManager(binding.root)?.showToast(it) }
        // An engagement alert shows once: shown, it is cleared, which dismisses it on the backend.
        feedViewModel.engagementAlertLiveData.observe(this) { alert ->
            alert ?: return@observe
            DestinationNavigator.instance?.navigate(Destination.EngagementAlert(alert))
            feedViewModel.onSearchDismissed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the engagement alert; app-open interstitials show while the main screen is in front.
        feedViewModel.onResume()
        store.dispatch(InterstitialAction.PresentAction)
        // A support request started in the help center goes on here, with its issue types.
        appViewModel.endSupportFlow()
    }

    override fun onPause() {
        store.dispatch(InterstitialAction.DismissAction)
        super.onPause()
    }

    override fun onDestroy() {
        store.unsubscribe(travelTabSubscriber)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Foreground fixes go through the feed view model's distance filter, as in the signed-out twin.
        val feedViewModel = ViewModelProvider(this, viewModelFactory)[FeedViewModel2::class.java]
        locationProvider.requestLocation { location -> location?.let { feedViewModel.updateUserLocation(it) } }
    }

    override fun onStop() {
        super.onStop()
        // In the background, fixes come in batches to LocationBroadcastReceiver; the client drops the
        // foreground callback first.
        val intent = Intent(this, LocationBroadcastReceiver::class.java).setAction("ACTION_LOCATION_UPDATE")
        val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        locationProvider.removeLocationUpdates(
            PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutable)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("ID", tabBar.bottomNavigation.selectedItemId)
    }

    override fun onUrlAction2(action: UrlAction) {
        appViewModel.trackUrlAction(action)
        when (action.deepLinkAction) {
            is DeepLinkAction.NearbyOffers -> tabBar.bottomNavigation.selectedItemId = R.id.nearby
            is DeepLinkAction.Wallet -> openWallet()
            is DeepLinkAction.Offers -> tabBar.bottomNavigation.selectedItemId = R.id.offers
            is DeepLinkAction.Activity -> tabBar.bottomNavigation.selectedItemId = R.id.activity
            is DeepLinkAction.Travel -> tabBar.bottomNavigation.selectedItemId = R.id.travel
            is DeepLinkAction.Terminate -> finish()
            // A web link (the policies, a support page) opens in a browser tab, as in the signed-out twin.
            is DeepLinkAction.WebLink ->
                WebLinkHandler(this, generalAnalyticsService).open(action.deepLinkAction.rawAction)
            is DeepLinkAction.PelmeNo -> DestinationNavigator.instance?.navigate(Destination.Rates)
            // As in the signed-out twin: the welcome offer's modal, and an educational alert by its id.
            is DeepLinkAction.WelcomeOffer -> DestinationNavigator.instance?.navigate(Destination.Onboarding)
            is DeepLinkAction.EducationalAlert -> DestinationNavigator.instance?.navigate(
                Destination.EducationalAlert(alertId = action.deepLinkAction.id)
            )
            // Back from a donation's page: the wallet's donate flow completes (and the wallet reloads) or returns to its
            // confirmation.
            is DeepLinkAction.DonateCharity -> store.dispatch(DonateAction.DeepLinkReceived(action.deepLinkAction))
            // A feed item's brand, collection or sub-feed opens in the content feed, as in the signed-out twin.
            is DeepLinkAction.FeedNavigation -> action.deepLinkAction.let {
                DestinationNavigator.instance?.navigate(
                    Destination.ContentFeed(it.parentDeepLinkAction?.convertToContentFeed(null), it.convertToContentFeed(null))
                )
            }
            is DeepLinkAction.OffersSearch -> action.deepLinkAction.let {
                DestinationNavigator.instance?.navigate(Destination.OffersSearch(it.data.term, it.feedNavigation))
            }
            // The map's state goes to the store before the map screen opens and reads it, as in the signed-out twin.
            is DeepLinkAction.OffersMap -> action.deepLinkAction.let {
                store.dispatch(OffersLocationSearchAction.ShowOfferMapAction(
                    feedNavigationAction = it.feedNavigation, title = it.title, categories = it.categories,
                    venues = it.venues, searchLocation = it.location
                ))
                DestinationNavigator.instance?.navigate(Destination.OffersMap(it.feedNavigation))
            }
            is DeepLinkAction.SearchEdit -> DestinationNavigator.instance?.navigate(
                Destination.SearchEdit(action.deepLinkAction)
            )
            // The feed or the restrictions modal has put the selected offer in the store; its interstitial shows it.
            is DeepLinkAction.OfferInterstitials -> DestinationNavigator.instance?.navigate(Destination.Login)
            else -> Unit
        }
    }

    fun onDeepLinkEvent(event: DeepLinkEvent) {
        onUrlAction2(event.action)
    }

    fun handleDeepLinkAction(action: DeepLinkAction) {
        onUrlAction2(UrlAction(action, null))
    }

    fun openWallet() {
        tabBar.bottomNavigation.selectedItemId = R.id.wallet
    }

    /**
     * The hamburger opens the side menu, which holds the profile entry.
     */
    fun openProfile() {
        DestinationNavigator.instance?.navigate(Destination.Bookings)
    }

    /**
     * Success messages (a screen's toast) show in the app's toast over the main screen, as on the signed-out screens.
     */
    override fun onSuccessMessage(showSuccessMessage: ShowSuccessMessage) {
        ToastManagerFactory.getToastManager(binding.root)?.showToast(ToastInfo(body = showSuccessMessage.message, duration = 2750L))
    }

    /**
     * Queued in the store's toast list, which the app shows oldest-first.
     */
    fun showToast(toast: Toast) {
        store.dispatch(ToastAction.DisplayToast(toast))
    }

    private fun handleIntent(intent: Intent) {
        // The data URI wins; a push payload's URL is used only when there is none.
        val uri: Uri? = intent.data ?: intent.getParcelableExtra<Payload>("PAYLOAD")?.url
        uri?.let { onUrlAction2(UrlAction(deepLinkManager.parseUri(it), null)) }
        if (intent.getStringExtra("TAB") == Tab.WALLET.name) openWallet()
    }

    private fun selectTabForMenuItem(menuItem: MenuItem) {
        val tab = when (menuItem.itemId) {
            R.id.offers -> Tab.OFFERS
            R.id.nearby -> Tab.NEARBY
            R.id.wallet -> Tab.WALLET
            R.id.activity -> Tab.ACTIVITY
            R.id.travel -> Tab.TRAVEL
            else -> return
        }
        if (selectedTab == tab) return
        selectedTab = tab
        // Same destinations as the signed-out twin's tabs.
        DestinationNavigator.instance?.navigate(
            when (tab) {
                Tab.OFFERS -> Destination.Home
                Tab.NEARBY -> Destination.Dismiss
                Tab.WALLET -> Destination.Review
                Tab.ACTIVITY -> Destination.Welcome
                Tab.TRAVEL -> Destination.Travel(null)
                else -> return
            }
        )
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        @JvmStatic
        fun newIntent(context: Context): Intent =
            createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        fun createPayloadIntent(context: Context, payload: Payload?): Intent =
            createIntent(context).putExtra("PAYLOAD", payload)

        /**
         * Back from the charity flow: opens the wallet, where the donation shows, on the main screen already running
         * (its donate modal waits for the link).
         */
        fun createCharityIntent(context: Context): Intent =
            createIntent(context).putExtra("TAB", Tab.WALLET.name)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
