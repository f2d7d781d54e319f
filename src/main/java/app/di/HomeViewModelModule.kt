/*
 * Creates the app's fragment factory and publishes it through a global holder. createHomeViewModel
 * passes its fifteen arguments unchanged into AppFragmentFactory, stores the result in
 * FragmentFactoryHolder.fragmentFactory, and returns that same instance. Code that reads the
 * holder and code that receives the return value therefore share one factory.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import analytics.AccountsAndCardsAnalytics
import analytics.FeedAnalyticsTracker
import analytics.LinkCardAnalytics
import analytics.OffersAnalyticsTracker
import com.solsaren.client.analytics.StateAnalyticsService
import analytics.events.TransferAnalytics
import analytics.events.UnauthedOnboardingTracker
import analytics.events.WalletDonationTracker
import app.navigation2.FragmentFactoryHolder
import app.ui.dialogs.AppFragmentFactory
import com.solsaren.client.notifications.NotificationPermissionHelper
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkManager
import dosh.core.performance.PerformanceInspector

class HomeViewModelModule {
    fun createHomeViewModel(
        viewModelFactory: ViewModelProvider.Factory,
        locationUtils: LocationUtils,
        feedAnalyticsService: FeedAnalyticsTracker,
        accountsAnalyticsService: AccountsAndCardsAnalytics,
        stateAnalyticsService: StateAnalyticsService,
        offersAnalyticsService: OffersAnalyticsTracker,
        unAuthedAnalyticsService: UnauthedOnboardingTracker,
        iGlobalPreferences: IGlobalPreferences,
        deepLinkManager: DeepLinkManager,
        galneRixAnalyticsService: LinkCardAnalytics,
        walletAnalyticsService: WalletDonationTracker,
        transferAnalyticsService: TransferAnalytics,
        impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
        performanceInspector: PerformanceInspector,
        notificationPermissionHelper: NotificationPermissionHelper,
    ): AppFragmentFactory {
        // Arguments are passed positionally in parameter order, so any change to
        // AppFragmentFactory's constructor must be mirrored here.
        val appFragmentFactory = AppFragmentFactory(
            viewModelFactory,
            locationUtils,
            feedAnalyticsService,
            accountsAnalyticsService,
            stateAnalyticsService,
            offersAnalyticsService,
            unAuthedAnalyticsService,
            iGlobalPreferences,
            deepLinkManager,
            galneRixAnalyticsService,
            walletAnalyticsService,
            transferAnalyticsService,
            impressionTrackerManagerFactory,
            performanceInspector,
            notificationPermissionHelper,
        )
        // Each call overwrites the holder, so the factory built last is the one it holds. The
        // holder is set before returning, so it is already filled by the time a caller uses the
        // result.
        FragmentFactoryHolder.fragmentFactory = appFragmentFactory
        return appFragmentFactory
    }
}
