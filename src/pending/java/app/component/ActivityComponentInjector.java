package app.component;

import dagger.MembersInjector;

import analytics.events.OnboardingAuthAnalytics;

import app.di.factories.ViewModelFactory;

/**
 * Each static setter assigns one fragment field directly, independent of the others, and
 * overwrites any earlier value.
 */
public final class ActivityComponentInjector implements MembersInjector<EnterCodeFragment> {
    public static void injectOnboardingAnalytics(EnterCodeFragment instance,
                               OnboardingAuthAnalytics onBoardingAnalyticsService) {
        instance.onboardingAnalytics = onBoardingAnalyticsService;
    }

    public static void injectViewModelFactory(EnterCodeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
