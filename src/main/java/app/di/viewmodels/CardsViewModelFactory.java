/*
 * Dagger factory that builds a new ForgotPasswordEnterCodeViewModel from the Application, the
 * store and two analytics objects each time get() runs.
 */
package app.di.viewmodels;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import analytics.events.OnboardingAuthAnalytics;
import analytics.events.ProfileAnalytics;

import dagger.internal.Factory;

public final class CardsViewModelFactory implements Factory<ForgotPasswordEnterCodeViewModel> {

    private final Provider<Application> applicationProvider;

    /**
     * Store of AppState, read fresh on each get().
     */
    private final Provider<redux.Store<AppState>> storeProvider;

    /**
     * Supplies the OnboardingAuthAnalytics argument, the third constructor parameter.
     */
    private final Provider<OnboardingAuthAnalytics> dependencyProvider;

    /**
     * Supplies the ProfileAnalytics argument, passed last.
     */
    private final Provider<ProfileAnalytics> prefsProvider;

    public CardsViewModelFactory(
            final Provider<Application> applicationProvider,
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<OnboardingAuthAnalytics> dependencyProvider,
            final Provider<ProfileAnalytics> prefsProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
        this.dependencyProvider = dependencyProvider;
        this.prefsProvider = prefsProvider;
    }

    public static CardsViewModelFactory create(
            final Provider<Application> applicationProvider,
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<OnboardingAuthAnalytics> dependencyProvider,
            final Provider<ProfileAnalytics> prefsProvider
    ) {
        return new CardsViewModelFactory(applicationProvider, storeProvider, dependencyProvider, prefsProvider);
    }

    /**
     * Static so the view model can be built from values already at hand, without Providers.
     */
    public static ForgotPasswordEnterCodeViewModel createInstance(
            final Application application,
            final redux.Store<AppState> store,
            final OnboardingAuthAnalytics onboardingAuthAnalytics,
            final ProfileAnalytics profileAnalytics
    ) {
        return new ForgotPasswordEnterCodeViewModel(application, store, onboardingAuthAnalytics, profileAnalytics);
    }

    @Override
    public ForgotPasswordEnterCodeViewModel get() {
        // Providers are read left to right, application first and profile analytics last; nothing
        // is cached, so each call yields a distinct view model.
        return createInstance(applicationProvider.get(), storeProvider.get(), dependencyProvider.get(), prefsProvider.get());
    }

}
