/*
 * Fills the onboarding analytics field and the view model factory field of an existing
 * EnterCodeFragment from two Providers. injectMembers reads each provider once and passes the
 * values to static setters, which write the fragment's fields directly and can also be used alone.
 */
package app.component;

import dagger.MembersInjector;
import javax.inject.Provider;

import analytics.events.OnboardingAuthAnalytics;

import app.di.factories.ViewModelFactory;

public final class ActivityComponentInjector implements MembersInjector<EnterCodeFragment> {
    private final Provider<OnboardingAuthAnalytics> onBoardingAnalyticsServiceProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ActivityComponentInjector(Provider<OnboardingAuthAnalytics> onBoardingAnalyticsServiceProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(EnterCodeFragment instance) {
        injectOnboardingAnalytics(instance, onBoardingAnalyticsServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectOnboardingAnalytics(EnterCodeFragment instance,
                               OnboardingAuthAnalytics onBoardingAnalyticsService) {
        instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
    }

    public static void injectViewModelFactory(EnterCodeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
