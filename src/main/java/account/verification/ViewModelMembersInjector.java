/*
 * Sets the analytics tracker and view model factory fields on a ReceiveCodeAlertFragment that
 * already exists. injectMembers draws one value from each provider and hands it to the static
 * injectors, which can also be called on their own with values the caller already holds.
 */
package account.verification;

import androidx.lifecycle.ViewModelProvider;

import analytics.BrowserAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelMembersInjector implements MembersInjector<ReceiveCodeAlertFragment> {
    private final Provider<BrowserAnalyticsTracker> analyticsProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public ViewModelMembersInjector(Provider<BrowserAnalyticsTracker> analyticsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(ReceiveCodeAlertFragment instance) {
        // The tracker is assigned before the factory, and each provider is asked once per
        // injectMembers call.
        injectController(instance, analyticsProvider.get());
        injectViewModelFactory(instance, factoryProvider.get());
    }

    /**
     * Assigns the tracker to the fragment's generalAnalyticsService field and touches nothing
     * else.
     */
    public static void injectController(ReceiveCodeAlertFragment instance,
                                        BrowserAnalyticsTracker analytics) {
        instance.generalAnalyticsService = analytics;
    }

    public static void injectViewModelFactory(ReceiveCodeAlertFragment instance,
                                              ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
