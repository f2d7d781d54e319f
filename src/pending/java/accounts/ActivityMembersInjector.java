package accounts;

import analytics.AccountsAndCardsAnalytics;

import analytics.events.AccountsTracker;

import com.solsaren.client.analytics.StateAnalyticsService;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Static setters that each write one fragment field directly. They touch no other state, so they
 * may run in any order.
 */
public final class ActivityMembersInjector implements MembersInjector<AccountsTabFragment> {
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

    /**
     * Overwrites any factory already set. A null argument is stored as it is.
     */
    public static void injectViewModelFactory(AccountsTabFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
