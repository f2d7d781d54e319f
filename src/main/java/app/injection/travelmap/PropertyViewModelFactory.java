/*
 * Produces TravelViewModel instances for injection. Two Providers, one for the Store<AppState> and
 * one for the Application, are stored when the factory is built, and get() resolves them and
 * forwards both to newInstance, which calls the TravelViewModel constructor. create is a static
 * alternative to the constructor.
 */
package app.injection.travelmap;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class PropertyViewModelFactory implements Factory<TravelViewModel> {
    private final Provider<Store<AppState>> storeProvider;

    private final Provider<Application> applicationProvider;

    public PropertyViewModelFactory(Provider<Store<AppState>> storeProvider,
                                    Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TravelViewModel get() {
        // A new TravelViewModel is built on each get(), with the store and application read fresh
        // from their providers each time.
        return newInstance(storeProvider.get(), applicationProvider.get());
    }

    public static PropertyViewModelFactory create(Provider<Store<AppState>> storeProvider,
                                                  Provider<Application> applicationProvider) {
        return new PropertyViewModelFactory(storeProvider, applicationProvider);
    }

    public static TravelViewModel newInstance(Store<AppState> store, Application application) {
        return new TravelViewModel(store, application);
    }
}
