package bookingdetails;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import analytics.cae.CaeTracker;

import app.galnerix.LinkCardTranslatorImpl;

import redux.Store;

import wd.d;

import je.a_2;

/**
 * Builds a new BookingDetailsViewModel on each get(). configProvider supplies the CaeTracker, and
 * analyticsProvider supplies the LinkCardTranslatorImpl passed as analyticsClient.
 */
public final class DetailsViewModelFactory implements d<BookingDetailsViewModel> {

    private final a_2<Store<AppState>> stateProvider;

    private final a_2<CaeTracker> configProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<LinkCardTranslatorImpl> analyticsProvider;

    public DetailsViewModelFactory(a_2<Store<AppState>> stateProvider, a_2<CaeTracker> configProvider, a_2<Application> applicationProvider, a_2<LinkCardTranslatorImpl> analyticsProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DetailsViewModelFactory create(a_2<Store<AppState>> stateProvider, a_2<CaeTracker> configProvider, a_2<Application> applicationProvider, a_2<LinkCardTranslatorImpl> analyticsProvider) {
        return new DetailsViewModelFactory(stateProvider, configProvider, applicationProvider, analyticsProvider);
    }

    public static BookingDetailsViewModel provide(Store<AppState> store, CaeTracker caeEventTracker, Application application, LinkCardTranslatorImpl analyticsClient) {
        return new BookingDetailsViewModel(store, caeEventTracker, application, analyticsClient);
    }

    @Override
    public BookingDetailsViewModel get() {
        // The order must stay store, tracker, application, translator to match the view model
        // constructor.
        return provide(stateProvider.get(), configProvider.get(), applicationProvider.get(), analyticsProvider.get());
    }
}
