/*
 * Fills the two dependency fields of an UnAuthedStaticFragment. injectMembers pulls one value from
 * each stored Provider and hands it to the matching static setter, which assigns the field
 * directly. The static setters can also be called on their own when the values are already in
 * hand, without any Provider.
 */
package app.analytics.events;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import com.solsaren.client.ui.unauthenticated.UnAuthedStaticFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnAuthedStaticFragmentMembersInjector implements MembersInjector<UnAuthedStaticFragment> {
    private final Provider<UnauthedOnboardingTracker> unAuthedAnalyticsServiceProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UnAuthedStaticFragmentMembersInjector(Provider<UnauthedOnboardingTracker> unAuthedAnalyticsServiceProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.unAuthedAnalyticsServiceProvider = unAuthedAnalyticsServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UnAuthedStaticFragment instance) {
        // Each Provider.get() runs once per injectMembers call, tracker first, then the view model
        // factory.
        injectSession(instance, unAuthedAnalyticsServiceProvider.get());
        injectNavigator(instance, viewModelFactoryProvider.get());
    }

    
    /**
     * Assigns the tracker to the fragment's unAuthedAnalyticsService field; no null check is made.
     */
    public static void injectSession(UnAuthedStaticFragment instance,
        UnauthedOnboardingTracker unAuthedAnalyticsService) {
        instance.unAuthedAnalyticsService = unAuthedAnalyticsService;
    }
    
    /**
     * Assigns the ViewModelFactory to the fragment's viewModelFactory field.
     */
    public static void injectNavigator(UnAuthedStaticFragment instance,
        ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
