/*
 * Supplies an AppFragmentFactory by passing one HomeViewModelModule fifteen resolved dependencies.
 * create and the constructor only store the module and the providers, and nothing is resolved
 * until get(). get() reads each provider in turn and hands the values to the static
 * providePresenter, which delegates to createHomeViewModel on the module and rejects a null
 * result. Nothing is cached, so each get() re-reads all fifteen providers and calls the module
 * again.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialogs.AppFragmentFactory;

import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory;

import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.deeplink.DeepLinkManager;
import dosh.core.performance.PerformanceInspector;

import analytics.AccountsAndCardsAnalytics;
import analytics.FeedAnalyticsTracker;
import analytics.LinkCardAnalytics;
import analytics.OffersAnalyticsTracker;
import com.solsaren.client.analytics.StateAnalyticsService;
import analytics.events.TransferAnalytics;
import analytics.events.UnauthedOnboardingTracker;
import analytics.events.WalletDonationTracker;

import com.solsaren.client.notifications.NotificationPermissionHelper;

public final class ScreenPresenterFactory implements dagger.internal.Factory<AppFragmentFactory> {
    /**
     * Used directly rather than through a provider, so the same module instance serves every
     * get().
     */
    private final HomeViewModelModule screenModule;

    /**
     * Like the other fields below, this is a Provider, so its dependency is resolved only when
     * get() runs, not when this factory is created.
     */
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory;

    private final javax.inject.Provider<LocationUtils> locationUtils;

    private final javax.inject.Provider<FeedAnalyticsTracker> dataSource;

    private final javax.inject.Provider<AccountsAndCardsAnalytics> actionHandler;

    private final javax.inject.Provider<StateAnalyticsService> stateRepository;

    private final javax.inject.Provider<OffersAnalyticsTracker> navigationHandler;

    private final javax.inject.Provider<UnauthedOnboardingTracker> pageTracker;

    /**
     * All fifteen provider fields have distinct types, so two arguments swapped in a call to
     * providePresenter or createHomeViewModel would fail to compile.
     */
    private final javax.inject.Provider<IGlobalPreferences> globalPreferences;

    private final javax.inject.Provider<DeepLinkManager> deepLinkManager;

    private final javax.inject.Provider<LinkCardAnalytics> eventHandler;

    private final javax.inject.Provider<WalletDonationTracker> errorReporter;

    private final javax.inject.Provider<TransferAnalytics> flowCoordinator;

    private final javax.inject.Provider<ImpressionTrackerManagerFactory> impressionTrackerFactory;

    private final javax.inject.Provider<PerformanceInspector> performanceInspector;

    private final javax.inject.Provider<NotificationPermissionHelper> notificationRouter;

    /**
     * Stores the arguments as given without null checks. A null provider surfaces only when get()
     * dereferences it.
     */
    public ScreenPresenterFactory(HomeViewModelModule screenModule,
                                  javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory,
                                  javax.inject.Provider<LocationUtils> locationUtils,
                                  javax.inject.Provider<FeedAnalyticsTracker> dataSource,
                                  javax.inject.Provider<AccountsAndCardsAnalytics> actionHandler,
                                  javax.inject.Provider<StateAnalyticsService> stateRepository,
                                  javax.inject.Provider<OffersAnalyticsTracker> navigationHandler,
                                  javax.inject.Provider<UnauthedOnboardingTracker> pageTracker,
                                  javax.inject.Provider<IGlobalPreferences> globalPreferences,
                                  javax.inject.Provider<DeepLinkManager> deepLinkManager,
                                  javax.inject.Provider<LinkCardAnalytics> eventHandler,
                                  javax.inject.Provider<WalletDonationTracker> errorReporter,
                                  javax.inject.Provider<TransferAnalytics> flowCoordinator,
                                  javax.inject.Provider<ImpressionTrackerManagerFactory> impressionTrackerFactory,
                                  javax.inject.Provider<PerformanceInspector> performanceInspector,
                                  javax.inject.Provider<NotificationPermissionHelper> notificationRouter) {
        // Each field keeps the exact provider passed in, so scoping is decided by whoever built
        // that provider.
        this.screenModule = screenModule;
        this.viewModelFactory = viewModelFactory;
        this.locationUtils = locationUtils;
        this.dataSource = dataSource;
        this.actionHandler = actionHandler;
        this.stateRepository = stateRepository;
        this.navigationHandler = navigationHandler;
        this.pageTracker = pageTracker;
        this.globalPreferences = globalPreferences;
        this.deepLinkManager = deepLinkManager;
        this.eventHandler = eventHandler;
        this.errorReporter = errorReporter;
        this.flowCoordinator = flowCoordinator;
        this.impressionTrackerFactory = impressionTrackerFactory;
        this.performanceInspector = performanceInspector;
        this.notificationRouter = notificationRouter;
    }

    /**
     * Static entry point that forwards to the constructor with the arguments in the same order.
     */
    public static ScreenPresenterFactory create(HomeViewModelModule screenModule,
                                                javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory,
                                                javax.inject.Provider<LocationUtils> locationUtils,
                                                javax.inject.Provider<FeedAnalyticsTracker> dataSource,
                                                javax.inject.Provider<AccountsAndCardsAnalytics> actionHandler,
                                                javax.inject.Provider<StateAnalyticsService> stateRepository,
                                                javax.inject.Provider<OffersAnalyticsTracker> navigationHandler,
                                                javax.inject.Provider<UnauthedOnboardingTracker> pageTracker,
                                                javax.inject.Provider<IGlobalPreferences> globalPreferences,
                                                javax.inject.Provider<DeepLinkManager> deepLinkManager,
                                                javax.inject.Provider<LinkCardAnalytics> eventHandler,
                                                javax.inject.Provider<WalletDonationTracker> errorReporter,
                                                javax.inject.Provider<TransferAnalytics> flowCoordinator,
                                                javax.inject.Provider<ImpressionTrackerManagerFactory> impressionTrackerFactory,
                                                javax.inject.Provider<PerformanceInspector> performanceInspector,
                                                javax.inject.Provider<NotificationPermissionHelper> notificationRouter) {
        return new ScreenPresenterFactory(screenModule, viewModelFactory, locationUtils, dataSource, actionHandler, stateRepository, navigationHandler, pageTracker, globalPreferences, deepLinkManager, eventHandler, errorReporter, flowCoordinator, impressionTrackerFactory, performanceInspector, notificationRouter);
    }

    /**
     * Static, so code that already holds resolved values can build the result without creating
     * this factory. The argument order after the module mirrors createHomeViewModel.
     */
    public static AppFragmentFactory providePresenter(HomeViewModelModule screenModule,
                                                      ViewModelProvider.Factory viewModelFactory,
                                                      LocationUtils locationUtils,
                                                      FeedAnalyticsTracker dataSource,
                                                      AccountsAndCardsAnalytics actionHandler,
                                                      StateAnalyticsService stateRepository,
                                                      OffersAnalyticsTracker navigationHandler,
                                                      UnauthedOnboardingTracker pageTracker,
                                                      IGlobalPreferences globalPreferences,
                                                      DeepLinkManager deepLinkManager,
                                                      LinkCardAnalytics eventHandler,
                                                      WalletDonationTracker errorReporter,
                                                      TransferAnalytics flowCoordinator,
                                                      ImpressionTrackerManagerFactory impressionTrackerFactory,
                                                      PerformanceInspector performanceInspector,
                                                      NotificationPermissionHelper notificationRouter) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // neither this method nor get() ever yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(screenModule.createHomeViewModel(viewModelFactory, locationUtils, dataSource, actionHandler, stateRepository, navigationHandler, pageTracker, globalPreferences, deepLinkManager, eventHandler, errorReporter, flowCoordinator, impressionTrackerFactory, performanceInspector, notificationRouter));
    }

    @Override
    public AppFragmentFactory get() {
        // Resolves every provider on each call, even when createHomeViewModel may not use a value.
        // A scoped provider returns its cached instance; an unscoped one goes through its factory
        // again.
        return providePresenter(screenModule, viewModelFactory.get(), locationUtils.get(), dataSource.get(), actionHandler.get(), stateRepository.get(), navigationHandler.get(), pageTracker.get(), globalPreferences.get(), deepLinkManager.get(), eventHandler.get(), errorReporter.get(), flowCoordinator.get(), impressionTrackerFactory.get(), performanceInspector.get(), notificationRouter.get());
    }
}
