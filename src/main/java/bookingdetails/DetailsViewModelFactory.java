/*
 * Builds a new BookingDetailsViewModel on each get() from the AppState Store, a CaeTracker, the
 * Application and a LinkCardTranslatorImpl, resolving each one from its Provider at call time. The
 * static provide calls the constructor directly and performs no null checks.
 */
package bookingdetails;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import analytics.cae.CaeTracker;

import app.galnerix.LinkCardTranslatorImpl;

import redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModelFactory implements Factory<BookingDetailsViewModel> {

    private final Provider<Store<AppState>> stateProvider;

    private final Provider<CaeTracker> configProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<LinkCardTranslatorImpl> analyticsProvider;

    public DetailsViewModelFactory(Provider<Store<AppState>> stateProvider, Provider<CaeTracker> configProvider, Provider<Application> applicationProvider, Provider<LinkCardTranslatorImpl> analyticsProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DetailsViewModelFactory create(Provider<Store<AppState>> stateProvider, Provider<CaeTracker> configProvider, Provider<Application> applicationProvider, Provider<LinkCardTranslatorImpl> analyticsProvider) {
        return new DetailsViewModelFactory(stateProvider, configProvider, applicationProvider, analyticsProvider);
    }

    /**
     * The parameter names differ from the Provider fields: configProvider feeds caeEventTracker
     * and analyticsProvider feeds analyticsClient. The order Store, CaeTracker, Application,
     * LinkCardTranslatorImpl must match the constructor, and because all four types differ, a
     * swapped argument fails to compile.
     */
    public static BookingDetailsViewModel provide(Store<AppState> store, CaeTracker caeEventTracker, Application application, LinkCardTranslatorImpl analyticsClient) {
        return new BookingDetailsViewModel(store, caeEventTracker, application, analyticsClient);
    }

    @Override
    public BookingDetailsViewModel get() {
        return provide(stateProvider.get(), configProvider.get(), applicationProvider.get(), analyticsProvider.get());
    }
}
