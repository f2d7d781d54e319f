/*
 * Sets four dependencies on an existing AccountsTabFragment: two analytics objects, a state
 * analytics service and a view model factory. Each comes from its own Provider held by the
 * injector. injectMembers takes one value from each provider and hands it to a static setter that
 * writes the fragment's field. The static setters can also be called on their own, which sets one
 * field without touching the others.
 */
package accounts;

import analytics.AccountsAndCardsAnalytics;

import analytics.events.AccountsTracker;

import com.solsaren.client.analytics.StateAnalyticsService;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it fills fields on an instance that already exists
 * instead of constructing one.
 */
public final class ActivityMembersInjector implements MembersInjector<AccountsTabFragment> {
    private final Provider<AccountsAndCardsAnalytics> accountsEventLoggerProvider;
    private final Provider<AccountsTracker> accountsTabAnalyticsServiceProvider;
    private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ActivityMembersInjector(Provider<AccountsAndCardsAnalytics> accountsEventLoggerProvider, Provider<AccountsTracker> accountsTabAnalyticsServiceProvider, Provider<StateAnalyticsService> stateAnalyticsServiceProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.accountsEventLoggerProvider = accountsEventLoggerProvider;
        this.accountsTabAnalyticsServiceProvider = accountsTabAnalyticsServiceProvider;
        this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AccountsTabFragment instance) {
        injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
        injectAccountsTabAnalyticsService(instance, accountsTabAnalyticsServiceProvider.get());
        injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectAccountsEventLogger(AccountsTabFragment instance,
                               AccountsAndCardsAnalytics accountsEventLogger) {
        instance.accountsEventLogger = accountsEventLogger;
    }

    public static void injectAccountsTabAnalyticsService(AccountsTabFragment instance,
                               AccountsTracker accountsTabAnalyticsService) {
        instance.accountsTabAnalyticsService = accountsTabAnalyticsService;
    }

    public static void injectStateAnalyticsService(AccountsTabFragment instance,
                               StateAnalyticsService stateAnalyticsService) {
        instance.stateAnalyticsService = stateAnalyticsService;
    }

    public static void injectViewModelFactory(AccountsTabFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
