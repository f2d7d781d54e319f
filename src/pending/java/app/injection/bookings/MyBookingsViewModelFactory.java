package app.injection.bookings;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * Builds a new BookingsViewModel on every get(); nothing is cached here, so two calls give two
 * distinct instances.
 */
public final class MyBookingsViewModelFactory implements d<BookingsViewModel> {
    private final a_2<Store<AppState>> storeProvider;

    private final a_2<Application> applicationProvider;

    public MyBookingsViewModelFactory(a_2<Store<AppState>> storeProvider,
                                          a_2<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BookingsViewModel get() {
        return newInstance(storeProvider.get(), applicationProvider.get());
    }

    public static MyBookingsViewModelFactory create(a_2<Store<AppState>> storeProvider,
                                                        a_2<Application> applicationProvider) {
        return new MyBookingsViewModelFactory(storeProvider, applicationProvider);
    }

    /**
     * Passes both arguments through unchecked, so null handling is left to the BookingsViewModel
     * constructor.
     */
    public static BookingsViewModel newInstance(Store<AppState> store, Application application) {
        return new BookingsViewModel(store, application);
    }
}
