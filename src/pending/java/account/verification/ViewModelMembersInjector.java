package account.verification;

import androidx.lifecycle.ViewModelProvider;

import analytics.BrowserAnalyticsTracker;

import dagger.MembersInjector;

/**
 * Fields are set directly from this package, so they cannot be made private; each call overwrites
 * the previous value.
 */
public final class ViewModelMembersInjector implements MembersInjector<ReceiveCodeAlertFragment> {
    public static void injectController(ReceiveCodeAlertFragment instance,
                                        BrowserAnalyticsTracker analytics) {
        instance.generalAnalyticsService = analytics;
    }

    public static void injectViewModelFactory(ReceiveCodeAlertFragment instance,
                                              ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
