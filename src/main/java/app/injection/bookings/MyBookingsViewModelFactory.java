/*
 * Builds BookingsViewModel instances for dependency injection. The constructor keeps two
 * Providers, and get() pulls a Store<AppState> and an Application from them on each call and
 * passes both to newInstance, which runs the view model's constructor. create is a static way to
 * build the factory itself from the same two Providers.
 */
package app.injection.bookings;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class MyBookingsViewModelFactory implements Factory<BookingsViewModel> {
    private final Provider<Store<AppState>> storeProvider;

    private final Provider<Application> applicationProvider;

    public MyBookingsViewModelFactory(Provider<Store<AppState>> storeProvider,
                                          Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BookingsViewModel get() {
        // Both providers are read on every call and newInstance always constructs, so each get()
        // yields a new view model rather than a cached one.
        return newInstance(storeProvider.get(), applicationProvider.get());
    }

    public static MyBookingsViewModelFactory create(Provider<Store<AppState>> storeProvider,
                                                        Provider<Application> applicationProvider) {
        return new MyBookingsViewModelFactory(storeProvider, applicationProvider);
    }

    public static BookingsViewModel newInstance(Store<AppState> store, Application application) {
        return new BookingsViewModel(store, application);
    }
}
