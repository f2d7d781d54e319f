package app.analytics.events;

import analytics.events.UnauthedOnboardingTracker;

import app.di.factories.ViewModelFactory;

import com.solsaren.client.ui.unauthenticated.UnAuthedStaticFragment;

import dagger.MembersInjector;

/**
 * injectSession stores the onboarding tracker and injectNavigator stores the view-model factory;
 * each call overwrites the field.
 */
public final class UnAuthedStaticFragmentMembersInjector implements MembersInjector<UnAuthedStaticFragment> {
    
    public static void injectSession(UnAuthedStaticFragment instance,
        UnauthedOnboardingTracker unAuthedAnalyticsService) {
        instance.unAuthedAnalyticsService = unAuthedAnalyticsService;
    }
    
    public static void injectNavigator(UnAuthedStaticFragment instance,
        ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
